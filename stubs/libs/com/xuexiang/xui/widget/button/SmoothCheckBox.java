// Stand-in for XUI's SmoothCheckBox (com.xuexiang.xui, not served): written from the app's
// callers. A round check box drawn on a canvas (filled with a tick when checked); a tap toggles it
// and tells the listener.
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;

/**
 * The colours and the 22dp size are fixed here, and the box changes state at once, while XUI's
 * SmoothCheckBox reads its colours from XML attributes and animates the change.
 */
public class SmoothCheckBox extends View implements Checkable {
    private static final int CHECKED = Color.parseColor("#2E7D32");
    private static final int UNCHECKED = Color.parseColor("#BDBDBD");

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22,
                getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = Math.min(w, h) / 2f - 2;
        paint.setStrokeWidth(Math.max(2, r / 6));
        paint.setColor(checked ? CHECKED : UNCHECKED);
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        canvas.drawCircle(w / 2, h / 2, r, paint);
        if (checked) {
            Path tick = new Path();
            tick.moveTo(w / 2 - r / 2, h / 2);
            tick.lineTo(w / 2 - r / 8, h / 2 + r / 3);
            tick.lineTo(w / 2 + r / 2, h / 2 - r / 3);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(tick, paint);
        }
    }
}
