/*
 * Holds an Android Icon, exposes it through getIcon and includes it in the toString output.
 */
package o;

import android.graphics.drawable.Icon;

public final class IconImageProvider implements IconSource {
    private Icon icon;

    @Override
    public String toString() {
        return "IconImageProvider(icon=" + icon + ")";
    }

    public final Icon getIcon() {
        return icon;
    }
}
