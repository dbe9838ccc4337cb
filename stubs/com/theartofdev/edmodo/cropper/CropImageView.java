// Stand-in for Android-Image-Cropper's crop view (not served here): only the option types the
// builder takes.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    private CropImageView() {
    }

    public enum Guidelines {
        ON
    }

    public enum CropShape {
        OVAL
    }
}
