/*
 * Stores a caller-chosen Bitmap.Config into the outConfig field of the given
 * BitmapFactory.Options.
 */
package app.image.options;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapOutConfigSetter {
    public static void setOutConfig(final BitmapFactory.Options options, final Bitmap.Config value) {
        options.outConfig = value;
    }
}
