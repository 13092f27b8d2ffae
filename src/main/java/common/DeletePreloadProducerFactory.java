/*
 * Produces a ThrottlingProducer of DeletePreloadResult for the delete-preload modal fragment.
 * get() delegates to createProducer, which fetches the fragment from its provider. createProducer
 * passes that fragment, together with the listener provider left unresolved, to the static
 * provideProducer. That method calls DeletePreloadFragmentModule.Companion.provideProducer and
 * passes the result through ArrayType.values. The static counters flowMark and flowState are
 * shared by all instances.
 */
package common;

import com.calmevan.classes.list.digital.classes.preload.DeletePreloadFragmentModule;
import com.calmevan.preload.platform.digital.DeletePreloadModalFragment;

import javax.inject.Provider;

import o.ArrayType;
import o.CloseableReferenceLeakTracker$Listener;
import o.ThrottlingProducer;

public final class DeletePreloadProducerFactory implements BindingFactory
{
    // Rolling counters; their parity selects the branches below.
    private static int flowMark;
    private static int flowState = 1;
    private Provider<DeletePreloadModalFragment> fragmentProvider;
    private Provider<CloseableReferenceLeakTracker$Listener> listenerProvider;
    
    @Override
    public Object get() {
        int next = flowState + 123;
        flowMark = next % 128;
        ThrottlingProducer<DeletePreloadResult> producer = this.createProducer();
        if (next % 2 != 0) {
            int unused = 22 / 0;
        }
        int check = flowState + 63;
        flowMark = check % 128;
        if (check % 2 != 0) {
            ((Object) null).hashCode();
        }
        return producer;
    }
    
    public ThrottlingProducer<DeletePreloadResult> createProducer() {
        int next = flowMark + 1;
        flowState = next % 128;
        // The fragment is resolved on each call. listenerProvider is passed on as a Provider of
        // CloseableReferenceLeakTracker$Listener, which leaves its resolution to the module code.
        ThrottlingProducer<DeletePreloadResult> producer = provideProducer(this.fragmentProvider.get(), this.listenerProvider);
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int after = flowMark + 65;
        flowState = after % 128;
        return producer;
    }
    
    /**
     * Static, so a producer can be built from a fragment and listener provider that are already at
     * hand, with no factory instance needed.
     */
    public static ThrottlingProducer<DeletePreloadResult> provideProducer(final DeletePreloadModalFragment fragment, final Provider<CloseableReferenceLeakTracker$Listener> provider) {
        int next = flowState + 67;
        flowMark = next % 128;
        ThrottlingProducer producer = ArrayType.values(DeletePreloadFragmentModule.Companion.provideProducer(fragment, provider));
        int check = flowState + 19;
        flowMark = check % 128;
        if (check % 2 != 0) {
            int unused = 77 / 0;
        }
        return producer;
    }
}
