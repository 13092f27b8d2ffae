/*
 * Supplies a static helper that writes an allocArrays value straight into a FacepileView's
 * delegate field.
 */
package o;

import com.calmevan.ui.digital.facepile.FacepileView;

public final class FacepileViewDelegateSetter implements isVirtual<FacepileView> {
    public static void setDelegate(FacepileView injectableColView, allocArrays delegate) {
        injectableColView.delegate = delegate;
    }
}
