// Stand-in for ProgressRoundButton (com.xiaochen.progressroundbutton), which is not served: a round-cornered
// button that, while downloading, fills from the left with the progress and shows "text progress%".
package com.xiaochen.progressroundbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class AnimDownloadProgressButton extends AppCompatTextView {
    /** States: idle (a plain button) and downloading (the progress is drawn). */
    public static final int NORMAL = 0;
    public static final int DOWNLOADING = 1;

    private int state = NORMAL;
    private float progress;
    private final int backColor = Color.rgb(220, 220, 220);
    private final int fillColor = Color.rgb(51, 153, 255);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public AnimDownloadProgressButton(Context context) {
        this(context, null);
    }

    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackground(null);
    }

    public void setCurrentText(CharSequence text) {
        setText(text);
    }

    /** Shows the text followed by the progress (0..100) and draws that much of the button filled. */
    public void setProgressText(String text, float progress) {
        this.progress = Math.max(0f, Math.min(progress, 100f));
        setText(text + (int) this.progress + "%");
        invalidate();
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    public int getState() {
        return state;
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(state == DOWNLOADING ? backColor : fillColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (state == DOWNLOADING && progress > 0) {
            canvas.save();
            canvas.clipRect(0, 0, getWidth() * progress / 100f, getHeight());
            paint.setColor(fillColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
            canvas.restore();
        }
        super.onDraw(canvas);
    }
}
