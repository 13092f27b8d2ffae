/*
 * Wraps an Icon as an ImageProvider; toString embeds the icon's own string form and prints null
 * while icon is unset.
 */
package o;

import androidx.glance.ImageProvider;

import android.graphics.drawable.Icon;

/**
 * {@link ImageProvider} for holding {@code Icon}.
 */
public final class IconHolder implements ImageProvider {

    private Icon icon;

    public IconHolder() {}

    public final Icon icon() {
        return this.icon;
    }

    @Override
    public String toString() {
        return "IconImageProvider(icon=" + this.icon + ")";
    }
}
