/*
 * Dagger factory that yields a ThrottlingProducer of cleanupAttachmentsForCall. get() delegates to
 * cancel(), which resolves the SubFilterFragment provider and hands the fragment, together with
 * the still-unresolved cleanupAttachmentsForCall provider, to the static INotificationSideChannel.
 * That method asks SubFilterFragmentModule.values.cancelAll for a value and passes it through
 * ArrayType.values. The static valueOf and cancel counters are shared by all instances.
 */
package o;

import com.calmevan.filters.digital.subscreen.SubFilterFragment;
import com.calmevan.filters.digital.subscreen.SubFilterFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class getContents implements Factory {
    private static int valueOf = 1;
    private static int cancel = 0;
    private Provider<cleanupAttachmentsForCall> cancelAll;
    private Provider<SubFilterFragment> values;

    @Override
    public final Object get() {
        try {
            int i = valueOf + 31;
            cancel = i % 128;
            ThrottlingProducer<cleanupAttachmentsForCall> cancel2;
            if (i % 2 != 0) {
                cancel2 = cancel();
                // always throws NullPointerException on this path
                ((Object) null).hashCode();
            } else {
                cancel2 = cancel();
            }
            int i3 = valueOf + 81;
            cancel = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
            }
            return cancel2;
        } catch (Exception e) {
            throw e;
        }
    }

    public final ThrottlingProducer<cleanupAttachmentsForCall> cancel() {
        try {
            int i = valueOf + 97;
            cancel = i % 128;
            // Only the fragment is resolved here. The cleanupAttachmentsForCall provider itself is
            // passed on, so the module decides whether and when to call it.
            ThrottlingProducer<cleanupAttachmentsForCall> producer = INotificationSideChannel(this.values.get(), this.cancelAll);
            if (i % 2 != 0) {
                // always throws NullPointerException on this path
                int length = ((Object[]) null).length;
            }
            return producer;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static entry point that works from a fragment and a provider, so it needs no factory
     * instance; whatever ArrayType.values returns is handed back unchanged.
     */
    public static ThrottlingProducer<cleanupAttachmentsForCall> INotificationSideChannel(SubFilterFragment subfilterfragment, Provider<cleanupAttachmentsForCall> provider) {
        try {
            int i = cancel + 63;
            valueOf = i % 128;
            ThrottlingProducer<cleanupAttachmentsForCall> producer = ArrayType.values(SubFilterFragmentModule.values.cancelAll(subfilterfragment, provider));
            if (i % 2 == 0) {
                // always throws NullPointerException on this path
                int length = ((Object[]) null).length;
            }
            return producer;
        } catch (Exception e) {
            throw e;
        }
    }
}
