/*
 * Forwards tooltip and content-description text to a SupportMenuItem and passes back the MenuItem
 * that call returns, so calls can be chained.
 */
package app.menu.text;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemTextHelper {
    @NonNull
    public static MenuItem setTooltip(SupportMenuItem supportMenuItem, @Nullable CharSequence charSequence) {
        return supportMenuItem.setTooltipText(charSequence);
    }

    /**
     * A null description is accepted here and handed to the item unchanged.
     */
    @NonNull
    public static MenuItem setContentDescription(SupportMenuItem supportMenuItem, @Nullable CharSequence charSequence) {
        return supportMenuItem.setContentDescription(charSequence);
    }
}
