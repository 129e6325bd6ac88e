// Replacement for the image slider library (not served): told the index of the slide tapped.
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);
}
