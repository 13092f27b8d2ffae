/*
 * Sets a view's pointer icon from an optional ConfigurationServiceError, and changes the view only
 * when the icon differs.
 */
package o

import android.view.PointerIcon
import android.view.View
import kotlin.jvm.internal.Intrinsics

public object PointerIconApplier {
    public fun applyPointerIcon(view: View, error: ConfigurationServiceError?) {
        // A null error fails both is-checks, so it falls back to system icon type 1000.
        val systemIcon = if (error is getPreserveDeclarationsOrdering) error.xZ_() else (if (error is rotateLeft_olVBNx4) PointerIcon.getSystemIcon(view.getContext(), error.setIconSize()) else PointerIcon.getSystemIcon(view.getContext(), 1000));
        if (!Intrinsics.areEqual(view.getPointerIcon(), systemIcon)) {
            view.setPointerIcon(systemIcon);
        }
    }
}
