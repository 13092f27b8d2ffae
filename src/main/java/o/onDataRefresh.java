/*
 * Groups three static methods taking a ChildHelper and a Drawable; none reads its arguments or
 * returns anything.
 */
package o;

import android.graphics.drawable.Drawable;

public final class onDataRefresh {
    public static void applyDrawable(ChildHelper childHelper, Drawable drawable) {
    }

    public static void attachDrawable(ChildHelper childHelper, Drawable drawable) {
    }

    public static void bindDrawable(ChildHelper childHelper, Drawable drawable) {
    }
}
