// Stand-in for the MNZXing scanner UI (com.google.zxing.client.android MN* classes), which is not served:
// how the scan screen looks. There is no camera here, so the camera-only settings (vibrate, beep, album,
// zoom control, laser, grid, frame, full screen, result points) are taken and have no effect.
package com.google.zxing.client.android.model;

import java.io.Serializable;

public class MNScanConfig implements Serializable {

    public enum ZoomControllerLocation {
        Bottom
    }

    public enum LaserStyle {
        Grid
    }

    private String scanHintText = "";
    private String scanHintTextColor = "#FFFFFF";
    private int scanHintTextSize = 14;
    private String scanColor = "#FFFFFF";
    private String bgColor = "#22000000";
    private String statusBarColor = "#00000000";

    public String getScanHintText() {
        return scanHintText;
    }

    public String getScanHintTextColor() {
        return scanHintTextColor;
    }

    public int getScanHintTextSize() {
        return scanHintTextSize;
    }

    public String getScanColor() {
        return scanColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public static class Builder {
        private final MNScanConfig config = new MNScanConfig();

        public Builder() {
        }

        public Builder isShowVibrate(boolean show) {
            return this;
        }

        public Builder isShowBeep(boolean show) {
            return this;
        }

        public Builder isShowPhotoAlbum(boolean show) {
            return this;
        }

        public Builder setScanHintText(String text) {
            config.scanHintText = text;
            return this;
        }

        public Builder setScanHintTextColor(String color) {
            config.scanHintTextColor = color;
            return this;
        }

        /** In sp. */
        public Builder setScanHintTextSize(int size) {
            config.scanHintTextSize = size;
            return this;
        }

        /** Colour of the frame around the place the code goes. */
        public Builder setScanColor(String color) {
            config.scanColor = color;
            return this;
        }

        public Builder isShowZoomController(boolean show) {
            return this;
        }

        public Builder setZoomControllerLocation(ZoomControllerLocation location) {
            return this;
        }

        public Builder setLaserStyle(LaserStyle style) {
            return this;
        }

        /**
         * Stored, and returned by getBgColor, but the scan screen never reads it, so it has no
         * visible effect in this stub.
         */
        public Builder setBgColor(String color) {
            config.bgColor = color;
            return this;
        }

        public Builder setGridScanLineColumn(int columns) {
            return this;
        }

        public Builder setGridScanLineHeight(int height) {
            return this;
        }

        public Builder setScanFrameHeightOffsets(int offset) {
            return this;
        }

        public Builder setFullScreenScan(boolean fullScreen) {
            return this;
        }

        public Builder isShowResultPoint(boolean show) {
            return this;
        }

        public Builder setResultPointConfigs(int size, int strokeWidth, int count, String strokeColor, String color) {
            return this;
        }

        /**
         * Only the colour is kept; darkText is ignored, so the status bar icons are left as they
         * are.
         */
        public Builder setStatusBarConfigs(String color, boolean darkText) {
            config.statusBarColor = color;
            return this;
        }

        public MNScanConfig builder() {
            return config;
        }
    }
}
