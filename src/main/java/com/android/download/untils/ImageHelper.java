package com.android.download.untils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageHelper {

    // Loads url into the view, decoded at width x height pixels.
    public static void loadImage(ImageView view, String url, Context context, int width, int height) {
        // Glide ties the load to context's lifecycle, so it stops when that ends.
        Glide.with(context).load(url).override(width, height).into(view);
    }
}
