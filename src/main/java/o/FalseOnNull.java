/*
 * Dagger members injector for ErrorToast. injectDelegate stores the given Expensive reference in
 * the toast's delegate field with no null check, and it also updates the static counters.
 */
package o;

import com.calmevan.errors.notifications.digital.toast.ErrorToast;

public final class FalseOnNull implements MembersInjector<ErrorToast> {
    private static int counter;

    private static int index = 1;

    public static void injectDelegate(ErrorToast instance, Expensive delegate) {
        int i = index + 23;
        counter = i % 128;
        int i2 = i % 2;
        instance.delegate = delegate;
        int i3 = index + 121;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }
}
