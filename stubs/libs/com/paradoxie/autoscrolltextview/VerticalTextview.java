// Stand-in for AutoVerticalTextview (com.paradoxie.autoscrolltextview), which is not served: shows a list of
// texts one at a time, each sliding up into place after the last has stood still for a while; a tap reports
// the index of the text shown.
package com.paradoxie.autoscrolltextview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class VerticalTextview extends TextSwitcher {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> texts = new ArrayList<>();
    private float textSizeSp = 14f;
    private int textPadding = 5;
    private int textColor = 0xff000000;
    private long stillTime = 3000;
    private int index = -1;
    private boolean scrolling;
    private OnItemClickListener itemClickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!scrolling || texts.isEmpty()) return;
            index = (index + 1) % texts.size();
            setText(texts.get(index));
            handler.postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView t = new TextView(getContext());
            t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            t.setMaxLines(1);
            t.setEllipsize(TextUtils.TruncateAt.END);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            t.setTextColor(textColor);
            t.setPadding(textPadding, textPadding, textPadding, textPadding);
            t.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            t.setOnClickListener(v -> {
                if (itemClickListener != null && index >= 0 && index < texts.size()) {
                    itemClickListener.onItemClick(index);
                }
            });
            return t;
        });
        setAnimTime(300);
    }

    /** Text size (sp), padding (px) and colour of the texts. */
    public void setText(float textSize, int padding, int color) {
        textSizeSp = textSize;
        textPadding = padding;
        textColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            TextView t = (TextView) getChildAt(i);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            t.setPadding(padding, padding, padding, padding);
            t.setTextColor(color);
        }
    }

    /** How long each text stands still, in milliseconds. */
    public void setTextStillTime(long millis) {
        stillTime = millis;
    }

    /** How long a text takes to slide in and out, in milliseconds. */
    public void setAnimTime(long millis) {
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(millis);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(millis);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /** The texts to show; the first is shown at once. */
    public void setTextList(ArrayList<String> list) {
        texts.clear();
        texts.addAll(list);
        index = -1;
        if (!texts.isEmpty()) {
            index = 0;
            setCurrentText(texts.get(0));
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void startAutoScroll() {
        scrolling = true;
        handler.removeCallbacks(next);
        handler.postDelayed(next, stillTime);
    }

    public void stopAutoScroll() {
        scrolling = false;
        handler.removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(next);
    }
}
