/*
 * Attaches a ButtonStackDelegate to a ButtonStack by writing its delegate field, acting as the
 * InstanceInjector for that type.
 */
package o;

import com.calmevan.classdetails.digital.buttonstack.ButtonStack;

public final class ButtonStackBinder implements InstanceInjector<ButtonStack> {
    // Scratch counters; they never change what gets injected.
    private static int nextState;
    private static int state = 1;

    public static void bind(ButtonStack instance, ButtonStackDelegate delegate) {
        int i = 2 % 2;
        int i2 = (state + 123) % 128;
        nextState = i2;
        int i3 = i2 % 2;
        // Stores the reference exactly as given, with no null check.
        instance.delegate = delegate;
        nextState = (state + 97) % 128;
    }
}
