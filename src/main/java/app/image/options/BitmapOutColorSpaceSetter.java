/*
 * Writes a caller-chosen ColorSpace into the outColorSpace field of the given
 * BitmapFactory.Options instance.
 */
package app.image.options;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class BitmapOutColorSpaceSetter {
    public static void setOutColorSpace(final BitmapFactory.Options options, final ColorSpace value) {
        options.outColorSpace = value;
    }
}
