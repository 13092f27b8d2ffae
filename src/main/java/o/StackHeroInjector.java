/*
 * Injects a StackHeroDelegate into a StackHero by writing its delegate field directly, and updates
 * the static state field on each call.
 */
package o;

import com.calmevan.stackedclasses.digital.view.hero.StackHero;

public final class StackHeroInjector implements Injector<StackHero> {
    // Used only by the guard arithmetic in this class
    private static int counter = 0;
    private static int state = 1;

    public static void setDelegate(StackHero instance, StackHeroDelegate delegate) {
        int i = 2 % 2;
        int i2 = counter + 71;
        state = i2 % 128;
        int i3 = i2 % 2;
        // Replaces any existing delegate; a null instance throws NullPointerException here.
        instance.delegate = delegate;
        if (i3 == 0) {
            int i4 = 99 / 0;
        }
    }
}
