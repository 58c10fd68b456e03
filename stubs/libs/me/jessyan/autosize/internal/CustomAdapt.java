// Stand-in for AndroidAutoSize (me.jessyan.autosize), which is not served: a screen that names its own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** Whether the design size is a width (else a height). */
    boolean isBaseOnWidth();

    /** The design size in dp. */
    float getSizeInDp();
}
