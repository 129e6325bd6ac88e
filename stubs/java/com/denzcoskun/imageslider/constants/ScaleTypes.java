// Replacement for the image slider library (not served): how a slide fills the slider.
package com.denzcoskun.imageslider.constants;

public enum ScaleTypes {
    FIT
}
