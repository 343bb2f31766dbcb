/*
 * Sets the color space a later BitmapFactory decode should prefer, via inPreferredColorSpace on
 * the given options.
 */
package app.image.options;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class BitmapPreferredColorSpaceSetter {
    public static void setPreferredColorSpace(final BitmapFactory.Options options, final ColorSpace value) {
        options.inPreferredColorSpace = value;
    }
}
