/*
 * Gives the drawer its delegate: injectDelegate writes the supplied DrawerDelegate straight into
 * the drawer's delegate field, and around that store it recomputes the static checkValue from
 * checkSeed with modulo-128 arithmetic.
 */
package app;

import com.calmevan.inclass.instructed.drawer.bottom.BottomDrawerForPortraitOrientation;

public final class BottomDrawerForPortraitOrientationInjector implements Injector<com.calmevan.inclass.instructed.drawer.bottom.BottomDrawerForPortraitOrientation> {
    // Parity state mixed into each call.
    private static int checkValue = 1;
    private static int checkSeed;

    public static void injectDelegate(BottomDrawerForPortraitOrientation bottomDrawerForPortraitOrientation, DrawerDelegate drawerDelegate) {
        int i = 2 % 2;
        checkValue = (checkSeed + 101) % 128;
        int i2 = checkSeed;
        boolean z = (i2 + 101) % 2 == 0;
        // The field is written before either parity check below is evaluated.
        bottomDrawerForPortraitOrientation.delegate = drawerDelegate;
        if (z) {
            int i3 = 14 / 0;
        }
        checkValue = (i2 + 65) % 128;
        if ((i2 + 65) % 2 == 0) {
            throw null;
        }
    }
}
