/*
 * Builds setCloseIconResource values by casting new fuseStateFlow instances, made either from a
 * given android.graphics.Path or through the constructor called with (null, 1, null).
 */
package o;

import android.graphics.Path;

public final class KotshiTreadSerialNumbersJsonAdapter {
    public static final setCloseIconResource createDefault() {
        return (setCloseIconResource) new fuseStateFlow(null, 1, null);
    }

    public static final setCloseIconResource createFromPath(Path path) {
        return (setCloseIconResource) new fuseStateFlow(path);
    }
}
