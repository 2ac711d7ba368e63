// Stand-in for the UXCam SDK (com.uxcam:uxcam, not served by any registry): a blur occlusion.
package com.uxcam.screenshot.model;

public class UXCamBlur extends UXCamOcclusion {
    private final int blurRadius;
    private final boolean hideGestures;

    private UXCamBlur(Builder builder) {
        this.blurRadius = builder.blurRadius;
        this.hideGestures = builder.hideGestures;
    }

    public int getBlurRadius() {
        return blurRadius;
    }

    public boolean isHideGestures() {
        return hideGestures;
    }

    public static class Builder {
        private int blurRadius = 10;
        private boolean hideGestures = true;

        public Builder blurRadius(int radius) {
            this.blurRadius = radius;
            return this;
        }

        public Builder hideGestures(boolean hide) {
            this.hideGestures = hide;
            return this;
        }

        public UXCamBlur build() {
            return new UXCamBlur(this);
        }
    }
}
