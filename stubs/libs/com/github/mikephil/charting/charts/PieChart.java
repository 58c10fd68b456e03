// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: a pie chart drawn on a Canvas
// (slices, hole, centre text, values inside or outside the slices, entry labels, legend; a tap selects a slice).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Measures, draws and handles taps on its own Canvas; unlike MPAndroidChart, where dragging spins
 * the pie while rotation is enabled, this stub never turns the pie on touch, so setRotationEnabled
 * only stores a flag that nothing here reads.
 */
public class PieChart extends Chart<PieData> {
    private boolean mDrawCenterText = true;
    private boolean mDrawEntryLabels = true;
    private CharSequence mCenterText = "";
    private int mCenterTextColor = Color.BLACK;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private boolean mHighlightPerTapEnabled = true;
    private boolean mUsePercentValues = false;
    /** Index of the selected slice, or -1. */
    private int mSelected = -1;

    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mCenterX, mCenterY, mRadius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** Radius of the hole in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    /** Radius of the see-through ring around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    /** The angle, in degrees clockwise from three o'clock, where the first slice starts. */
    public void setRotationAngle(float angle) {
        // The angle is stored as given, so getRotationAngle can return values outside 0..360,
        // unlike MPAndroidChart, which normalizes the rotation angle into that range.
        mRotationAngle = angle;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    /** When on, the value texts are each slice's share of the whole in percent, not its value. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    @Override
    public void setData(PieData data) {
        mSelected = -1;
        super.setData(data);
    }

    @Override
    protected boolean isEmpty() {
        return mData.getDataSet() == null || mData.getDataSet().getEntryCount() == 0;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        boolean outside = set.isDrawValuesEnabled() && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float legendHeight = mLegend.isEnabled() ? dp(20) : 0f;
        mCenterX = getWidth() / 2f;
        mCenterY = (getHeight() - legendHeight) / 2f;
        mRadius = Math.min(getWidth(), getHeight() - legendHeight) / 2f - dp(outside ? 30 : 8);
        if (mRadius <= 0) return;

        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = total == 0 ? 0 : Math.abs(set.getEntryForIndex(i).getY()) / total * 360f * mPhaseY;
            float grow = i == mSelected ? dp(6) : 0f;
            mOval.set(mCenterX - mRadius - grow, mCenterY - mRadius - grow, mCenterX + mRadius + grow, mCenterY + mRadius + grow);
            float gap = set.getSliceSpace() > 0 && sweep > 0 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / mRadius) : 0f;
            mSlicePaint.setStyle(Paint.Style.FILL);
            mSlicePaint.setColor(set.getColor(i));
            canvas.drawArc(mOval, angle + gap / 2, Math.max(0f, sweep - gap), true, mSlicePaint);
            angle += sweep;
        }

        if (mDrawHole) {
            if (mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
                mSlicePaint.setColor(mTransparentCircleColor);
                mSlicePaint.setAlpha(mTransparentCircleAlpha);
                canvas.drawCircle(mCenterX, mCenterY, mRadius * mTransparentCircleRadiusPercent / 100f, mSlicePaint);
            }
            mSlicePaint.setColor(mHoleColor);
            canvas.drawCircle(mCenterX, mCenterY, mRadius * mHoleRadiusPercent / 100f, mSlicePaint);
        }
        if (mDrawCenterText && mDrawHole && mCenterText.length() > 0) {
            mTextPaint.setColor(mCenterTextColor);
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mCenterText.toString(), mCenterX, mCenterY + dp(4), mTextPaint);
        }

        drawTexts(canvas, set, total, outside);
        if (mLegend.isEnabled()) drawLegend(canvas, set);
    }

    private void drawTexts(Canvas canvas, PieDataSet set, float total, boolean outside) {
        IValueFormatter formatter = set.getValueFormatter();
        float inner = mDrawHole ? mRadius * mHoleRadiusPercent / 100f : 0f;
        float angle = mRotationAngle;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = total == 0 ? 0 : Math.abs(entry.getY()) / total * 360f * mPhaseY;
            double mid = Math.toRadians(angle + sweep / 2);
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            angle += sweep;
            if (sweep == 0) continue;
            float labelRadius = inner + (mRadius - inner) / 2f;
            if (set.isDrawValuesEnabled()) {
                float shown = mUsePercentValues && total != 0 ? entry.getY() / total * 100f : entry.getY();
                String text = formatter != null ? formatter.getFormattedValue(shown, entry) : String.valueOf(shown);
                mTextPaint.setColor(set.getValueTextColor());
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                if (outside) {
                    float start = mRadius * set.getValueLinePart1OffsetPercentage() / 100f;
                    float end = mRadius + dp(14);
                    mLinePaint.setColor(set.getValueLineColor());
                    mLinePaint.setStrokeWidth(dp(1));
                    canvas.drawLine(mCenterX + cos * start, mCenterY + sin * start, mCenterX + cos * end, mCenterY + sin * end, mLinePaint);
                    canvas.drawText(text, mCenterX + cos * (end + dp(12)), mCenterY + sin * (end + dp(12)) + dp(4), mTextPaint);
                } else {
                    canvas.drawText(text, mCenterX + cos * labelRadius, mCenterY + sin * labelRadius + dp(4), mTextPaint);
                    labelRadius += dp(14);
                }
            }
            if (mDrawEntryLabels && entry.getLabel() != null) {
                mTextPaint.setColor(Color.WHITE);
                mTextPaint.setTextSize(dp(10));
                canvas.drawText(entry.getLabel(), mCenterX + cos * labelRadius, mCenterY + sin * labelRadius + dp(4), mTextPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas, PieDataSet set) {
        float x = dp(8);
        float y = getHeight() - dp(6);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(dp(10));
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (label == null) continue;
            mSlicePaint.setColor(set.getColor(i));
            canvas.drawRect(x, y - dp(8), x + dp(8), y, mSlicePaint);
            mTextPaint.setColor(mLegend.getTextColor());
            canvas.drawText(label, x + dp(11), y, mTextPaint);
            x += dp(19) + mTextPaint.measureText(label);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || isEmpty()) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && mHighlightPerTapEnabled) {
            selectAt(event.getX(), event.getY());
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the slice under a point (a second tap on it lets go) and tells the listener. */
    private void selectAt(float x, float y) {
        PieDataSet set = mData.getDataSet();
        float dx = x - mCenterX, dy = y - mCenterY;
        int hit = -1;
        if (Math.hypot(dx, dy) <= mRadius) {
            float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
            float rel = ((touchAngle - mRotationAngle) % 360f + 360f) % 360f;
            float total = mData.getYValueSum();
            float acc = 0f;
            for (int i = 0; i < set.getEntryCount() && total > 0; i++) {
                acc += Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
                if (rel < acc) {
                    hit = i;
                    break;
                }
            }
        }
        if (hit < 0 || hit == mSelected || !set.isHighlightEnabled()) {
            mSelected = -1;
            if (mSelectionListener != null) mSelectionListener.onNothingSelected();
        } else {
            mSelected = hit;
            PieEntry entry = set.getEntryForIndex(hit);
            if (mSelectionListener != null) mSelectionListener.onValueSelected(entry, new Highlight(hit, entry.getY(), 0, hit));
        }
        invalidate();
    }
}
