// Stand-in for XUI's StatefulLayout (com.xuexiang.xui, not served): written from the app's
// callers. A vertical layout that shows either its content (its own children) or, in their place,
// a loading state (spinner and message) or an error state (message; a tap on it calls the
// caller's retry listener).
package com.xuexiang.xui.widget.statelayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class StatefulLayout extends LinearLayout {
    private LinearLayout stateView;
    /** Each content child's own visibility, kept while a state covers the content. */
    private final java.util.Map<View, Integer> contentVisibility = new java.util.HashMap<>();

    public StatefulLayout(Context context) {
        this(context, null);
    }

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void showContent() {
        if (stateView == null) {
            return;
        }
        removeView(stateView);
        stateView = null;
        for (java.util.Map.Entry<View, Integer> entry : contentVisibility.entrySet()) {
            entry.getKey().setVisibility(entry.getValue());
        }
        contentVisibility.clear();
    }

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String message) {
        LinearLayout state = showState(message);
        state.addView(new ProgressBar(getContext()), 0);
    }

    public void showError(View.OnClickListener onRetry) {
        showError("", onRetry);
    }

    public void showError(String message, View.OnClickListener onRetry) {
        LinearLayout state = showState(message);
        state.setOnClickListener(onRetry);
    }

    private LinearLayout showState(String message) {
        if (stateView != null) {
            removeView(stateView);
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                contentVisibility.put(child, child.getVisibility());
                child.setVisibility(GONE);
            }
        }
        stateView = new LinearLayout(getContext());
        stateView.setOrientation(VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        TextView text = new TextView(getContext());
        text.setText(message);
        text.setTextColor(Color.DKGRAY);
        text.setGravity(Gravity.CENTER);
        stateView.addView(text);
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return stateView;
    }
}
