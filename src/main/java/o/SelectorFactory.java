/*
 * Dagger factory that turns the injected FragmentActivity into a LifecycleOwner. get calls create,
 * which fetches the activity from its provider and hands it to the static selectorFor. selectorFor
 * passes the activity through SharedActivityModule.cancelAll.cancel and converts that result with
 * ArrayType.values. Each method except the constructor also steps the shared static counters
 * modulo 128.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.callisto.dagger.SharedActivityModule;

import javax.inject.Provider;
import androidx.lifecycle.LifecycleOwner;
import dagger.internal.Factory;

public final class SelectorFactory implements Factory {
    // Counters feeding the parity checks below.
    private static int sIndex = 1;
    private static int sNext = 0;
    private final Provider<FragmentActivity> activityProvider;

    /**
     * Keeps the provider unresolved; the activity is fetched anew on each create call.
     */
    public SelectorFactory(Provider<FragmentActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public LifecycleOwner create() {
        try {
            int i = sIndex + 17;
            sNext = i % 128;
            int i2 = i % 2;
            // Whatever activity the provider supplies at this moment is the one used, since
            // nothing is cached between calls.
            LifecycleOwner selectorFor = selectorFor(this.activityProvider.get());
            int i3 = sNext + 109;
            sIndex = i3 % 128;
            if (i3 % 2 == 0) {
                try {
                    Object obj = null;
                    obj.hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return selectorFor;
        } catch (Exception e) {
            throw e;
        }
    }

    public static SelectorFactory of(Provider<FragmentActivity> activityProvider) {
        try {
            SelectorFactory selectorFactory = new SelectorFactory(activityProvider);
            // With sNext at its initial 0, i is 33, which is odd, so the new factory is returned
            // at once.
            int i = sNext + 33;
            sIndex = i % 128;
            if (!(i % 2 == 0)) {
                return selectorFactory;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return selectorFactory;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Factory entry point; it returns create's result typed as Object.
     */
    @Override
    public Object get() {
        try {
            int i = sNext + 69;
            sIndex = i % 128;
            int i2 = i % 2;
            LifecycleOwner create = create();
            int i3 = sNext + 81;
            sIndex = i3 % 128;
            if (!(i3 % 2 == 0)) {
                return create;
            }
            int i4 = 38 / 0;
            return create;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static LifecycleOwner selectorFor(FragmentActivity fragmentActivity) {
        try {
            int i = sIndex + 83;
            sNext = i % 128;
            int i2 = i % 2;
            // ArrayType.values receives the module's result rather than the activity itself, so
            // the two calls must stay in this order.
            LifecycleOwner values = ArrayType.values(SharedActivityModule.cancelAll.cancel(fragmentActivity));
            int i3 = sIndex + 109;
            sNext = i3 % 128;
            int i4 = i3 % 2;
            return values;
        } catch (Exception e) {
            throw e;
        }
    }
}
