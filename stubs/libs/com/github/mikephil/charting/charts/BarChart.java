// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: a bar chart drawn on a Canvas
// (bars, value texts, x and y axes with their formatted labels and grid lines).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;
    private int mMaxVisibleValueCount = 100;
    private boolean mPinchZoom = false;
    private boolean mDrawGridBackground = false;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Draws a grey full-height bar behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** Value texts above the bars when on, inside their tops when off. */
    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** Value texts are drawn only while there are at most this many bars. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleValueCount = count;
    }

    /**
     * The flag is only stored and nothing in this class reads it, so pinch zoom has no effect
     * here, unlike MPAndroidChart, where it lets both axes zoom together.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    @Override
    protected boolean isEmpty() {
        return mData.getEntryCount() == 0;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float barWidth = mData.getBarWidth();
        float xMin = mData.getXMin() - 0.5f, xMax = mData.getXMax() + 0.5f;
        // Zero is always kept inside the y range here, unlike MPAndroidChart, whose axis minimum
        // defaults to the data minimum less a 10 percent margin unless a minimum is set.
        float yMin = Math.min(0f, mData.getYMin()), yMax = Math.max(0f, mData.getYMax());
        yMax += (yMax - yMin) * 0.1f; // room above the tallest bar for its value text
        float step = labelStep(mAxisLeft.isEnabled() ? mAxisLeft : mAxisRight, yMax - yMin);
        // Both bounds are pushed out to whole label steps here, while MPAndroidChart keeps its
        // computed range and only places labels at multiples of the interval inside it.
        yMax = (float) (Math.ceil(yMax / step) * step);
        yMin = (float) (Math.floor(yMin / step) * step);
        if (yMax == yMin) yMax = yMin + step;

        mTextPaint.setTextSize(dp(10));
        float left = dp(6) + (mAxisLeft.isEnabled() ? widestLabel(mAxisLeft, yMin, yMax, step) + dp(6) : 0);
        float right = getWidth() - dp(6) - (mAxisRight.isEnabled() ? widestLabel(mAxisRight, yMin, yMax, step) + dp(6) : 0);
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float labelRoom = mXAxis.isEnabled() ? dp(18) : 0;
        float top = dp(10) + (xBottom ? 0 : labelRoom);
        float bottom = getHeight() - dp(6) - (xBottom ? labelRoom : 0);
        if (right <= left || bottom <= top) return;
        float sx = (right - left) / (xMax - xMin), sy = (bottom - top) / (yMax - yMin);

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, mPaint);
        }

        mPaint.setStrokeWidth(dp(1));
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            boolean isLeft = axis == mAxisLeft;
            float ax = isLeft ? left : right;
            mTextPaint.setColor(axis.getTextColor());
            mTextPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (float v = yMin; v <= yMax + step / 2; v += step) {
                float y = bottom - (v - yMin) * sy;
                canvas.drawText(axis.getFormattedLabel(v), isLeft ? ax - dp(4) : ax + dp(4), y + dp(3), mTextPaint);
                if (axis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(Color.LTGRAY);
                    canvas.drawLine(left, y, right, y, mPaint);
                }
            }
            mPaint.setColor(axis.getAxisLineColor());
            canvas.drawLine(ax, top, ax, bottom, mPaint);
        }

        if (mXAxis.isEnabled()) {
            float xStep = Math.max(1f, mXAxis.getGranularity());
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float ay = xBottom ? bottom : top;
            for (float v = mData.getXMin(); v <= mData.getXMax(); v += xStep) {
                float x = left + (v - xMin) * sx;
                canvas.drawText(mXAxis.getFormattedLabel(v), x, xBottom ? ay + dp(14) : ay - dp(5), mTextPaint);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(Color.LTGRAY);
                    canvas.drawLine(x, top, x, bottom, mPaint);
                }
            }
            mPaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(left, ay, right, ay, mPaint);
        }

        float zeroY = bottom - (0 - yMin) * sy;
        // Values show while the entry count is at most the limit, while MPAndroidChart draws them
        // only when the count is below the limit times the x zoom, so it hides them at exactly the
        // limit.
        boolean drawValues = mData.getEntryCount() <= mMaxVisibleValueCount;
        for (IBarDataSet set : mData.getDataSets()) {
            IValueFormatter formatter = set.getValueFormatter();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float cx = left + (e.getX() - xMin) * sx;
                float half = barWidth * sx / 2f;
                mPaint.setStyle(Paint.Style.FILL);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(cx - half, top, cx + half, bottom, mPaint);
                }
                float y = zeroY - e.getY() * mPhaseY * sy;
                mRect.set(cx - half, Math.min(y, zeroY), cx + half, Math.max(y, zeroY));
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(mRect, mPaint);
                if (drawValues && set.isDrawValuesEnabled()) {
                    String text = formatter != null ? formatter.getFormattedValue(e.getY(), e) : String.valueOf(e.getY());
                    mTextPaint.setColor(set.getValueTextColor());
                    mTextPaint.setTextSize(dp(set.getValueTextSize()));
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text, cx, mDrawValueAboveBar ? mRect.top - dp(4) : mRect.top + dp(set.getValueTextSize()) + dp(2), mTextPaint);
                    mTextPaint.setTextSize(dp(10));
                }
            }
        }
    }

    /** A round step between y labels giving about five of them, never below the axis granularity. */
    private static float labelStep(YAxis axis, float range) {
        if (range <= 0) return Math.max(1f, axis.getGranularity());
        double raw = range / 5.0;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double nice = residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1;
        return (float) Math.max(nice * magnitude, axis.getGranularity());
    }

    private float widestLabel(YAxis axis, float yMin, float yMax, float step) {
        float widest = 0f;
        for (float v = yMin; v <= yMax + step / 2; v += step) {
            widest = Math.max(widest, mTextPaint.measureText(axis.getFormattedLabel(v)));
        }
        return widest;
    }
}
