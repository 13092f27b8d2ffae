/*
 * Field injector for MutuallyExclusiveSelectionView that writes a SelectionViewDelegate directly
 * into the view's delegate field. setDelegate is static and keeps no reference to the view or the
 * delegate.
 */
package o;

import com.calmevan.preferences.digital.MutuallyExclusiveSelectionView;

public final class DelegateBinder implements FieldInjector<MutuallyExclusiveSelectionView> {
    private static int opaqueState;
    private static int opaqueSeed = 1;

    public static void setDelegate(MutuallyExclusiveSelectionView mutuallyExclusiveSelectionView, SelectionViewDelegate delegate) {
        int i = 2 % 2;
        int i1 = opaqueSeed + 47;
        opaqueState = i1 % 128;
        int i2 = i1 % 2;
        mutuallyExclusiveSelectionView.delegate = delegate;
        int i3 = opaqueState + 45;
        opaqueSeed = i3 % 128;
        int i4 = i3 % 2;
    }
}
