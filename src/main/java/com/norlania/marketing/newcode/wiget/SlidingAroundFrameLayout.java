/*
 * Slides the layout sideways by its own width using 500 ms view animations. LEFT brings it in from
 * the right edge, and RIGHT pushes it back out to the right. Two flags remember the last
 * direction, so a repeated call for the same direction does nothing. Clickability follows whether
 * the layout is in view.
 */
package com.norlania.marketing.newcode.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

public class SlidingAroundFrameLayout extends FrameLayout{

    /**
     * Set by a LEFT call and cleared by RIGHT, and the reverse for isRightOut; both start false,
     * so the first call of either kind animates.
     */
    private boolean isLeftOut = false;
    private boolean isRightOut = false;

    public SlidingAroundFrameLayout(Context context) {
        super(context,null);
    }

    public SlidingAroundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs,0);
    }

    public SlidingAroundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTranslateAnimation(TypeEnum type) {
        if (type == TypeEnum.LEFT) {
            //从右侧向左滑入
            if (isLeftOut) {
                return;
            }
            isLeftOut = true;
            isRightOut = false;
            setClickable(true);
            TranslateAnimation animation;
            // Offsets are fractions of this view's own width: with a 300 px wide layout the
            // drawing starts 300 px to the right and ends at 0.
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setDuration(500);
            // Fill-after keeps the drawing at the end position once the 500 ms run finishes
            // instead of snapping back.
            animation.setFillAfter(true);
            this.startAnimation(animation);
        } else if (type == TypeEnum.RIGHT) {
            //向右侧滑出
            if (isRightOut) {
                return;
            }
            isLeftOut = false;
            isRightOut = true;
            TranslateAnimation animation;
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setDuration(500);
            animation.setFillAfter(true);
            this.startAnimation(animation);
            // A view animation moves only the drawing, so the layout's touch area stays where it
            // was; clearing clickable after the slide-out stops the hidden layout consuming clicks
            // itself.
            setClickable(false);
        } else {
            // Reached only when type is null, since the enum has just two values; no animation
            // runs and neither flag changes.
            this.setVisibility(View.VISIBLE);
        }
    }

    public enum TypeEnum {
        LEFT, RIGHT
    }
}
