// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: easing curves for chart animations.
package com.github.mikephil.charting.animation;

public class Easing {

    /** Curves an animation runs along; each maps elapsed time 0..1 to progress 0..1. */
    public enum EasingOption {
        Linear,
        EaseInOutQuad;

        public float getInterpolation(float t) {
            if (this == EaseInOutQuad) {
                return t < 0.5f ? 2f * t * t : 1f - 2f * (1f - t) * (1f - t);
            }
            return t;
        }
    }
}
