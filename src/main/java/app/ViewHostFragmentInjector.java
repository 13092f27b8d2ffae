/*
 * Injects a DispatchingAndroidInjector into the androidInjector field of a
 * DaggerViewHostSupportFragment through the static injectMembers(), which needs no FieldInjector
 * instance.
 */
package app;

import com.raltabex.dagger.support.DaggerViewHostSupportFragment;

import dagger.android.DispatchingAndroidInjector;

public final class ViewHostFragmentInjector<T> implements FieldInjector<DaggerViewHostSupportFragment<T>> {
    // Bookkeeping counters; some parity branches deliberately fail.
    private static int sequence = 1;
    private static int storedSequence = 0;

    /**
     * Both branches assign the field first, so the fragment holds the injector before sequence and
     * storedSequence are rewritten modulo 128.
     */
    public static <T> void injectMembers(DaggerViewHostSupportFragment<T> instance, DispatchingAndroidInjector<Object> androidInjector) {
        int counter = storedSequence + 9;
        sequence = counter % 128;
        if (counter % 2 == 0) {
            instance.androidInjector = androidInjector;
            int quotient = 71 / 0;
        } else {
            instance.androidInjector = androidInjector;
        }
        int counter2 = sequence + 41;
        storedSequence = counter2 % 128;
        if (counter2 % 2 != 0) {
            try {
                Object obj = null;
                int hashCode = obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
