/*
 * Assigns dependencies onto a HomeFragment by writing its delegate and platformType fields
 * directly. Each field has its own static method, so a caller sets each field with a separate
 * call.
 */
package app;

import shared.PlatformType;

import com.calmevan.featured.digital.HomeFragment;

public final class HomeFragmentInjector implements FieldInjector<HomeFragment> {
    private static int offset = 1;
    private static int counter;

    /**
     * Overwrites any delegate already set on the fragment; the argument is stored as given, null
     * included.
     */
    public static void injectDelegate(HomeFragment instance, HomeDelegate delegate) {
        int zero = 2 % 2;
        int next = counter + 9;
        offset = next % 128;
        int parity = next % 2;
        instance.delegate = delegate;
        if (parity == 0) {
            throw null;
        }
    }

    public static void injectPlatformType(HomeFragment instance, PlatformType platformType) {
        int zero = 2 % 2;
        int next = offset + 65;
        counter = next % 128;
        int parity = next % 2;
        instance.platformType = platformType;
        int after = counter + 101;
        offset = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
