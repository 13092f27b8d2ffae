/*
 * Builds index objects for Dagger from three injected providers: a ThrottlingProducer of
 * TierSelectionFragmentViewModel, a requiresExtraMap and a getContentFilter. get() calls create(),
 * which resolves each provider once, in constructor order, and passes the values to the static
 * createIndex. The static create(...) builds the factory from the same three providers. Like the
 * other factories, every method updates the shared static counters modulo 128.
 */
package o;

import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel;

import javax.inject.Provider;

public final class IndexFactory implements dagger.internal.Factory {
    /**
     * The starting values are the reverse of the other factories: sequence starts at 0 and
     * lastSequence at 1. For example, the first get() computes 0 + 73 = 73 for lastSequence.
     */
    private static int sequence = 0;
    private static int lastSequence = 1;
    private final Provider<ThrottlingProducer<TierSelectionFragmentViewModel>> producerProvider;
    private final Provider<requiresExtraMap> mapProvider;
    private final Provider<getContentFilter> filterProvider;

    @Override
    public Object get() {
        index result;
        int i = sequence + 73;
        lastSequence = i % 128;
        int i2 = i % 2;
        result = create();
        int i3 = lastSequence + 85;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    public IndexFactory(Provider<ThrottlingProducer<TierSelectionFragmentViewModel>> provider, Provider<requiresExtraMap> provider2, Provider<getContentFilter> provider3) {
        this.producerProvider = provider;
        this.mapProvider = provider2;
        this.filterProvider = provider3;
    }

    /**
     * Continuing that example, lastSequence 73 gives 73 + 113 = 186, and 186 % 128 = 58 becomes
     * sequence. Both branches call createIndex the same way, so the returned index does not depend
     * on the counter.
     */
    public index create() {
        index result;
        int i = lastSequence + 113;
        sequence = i % 128;
        if (i % 2 != 0) {
            result = createIndex(this.producerProvider.get(), this.mapProvider.get(), this.filterProvider.get());
            Object obj = null;
            obj.hashCode();
        } else {
            result = createIndex(this.producerProvider.get(), this.mapProvider.get(), this.filterProvider.get());
        }
        int i2 = lastSequence + 105;
        sequence = i2 % 128;
        if ((i2 % 2 != 0 ? ')' : 'I') == 'I') {
            return result;
        }
        Object obj2 = null;
        obj2.hashCode();
        return result;
    }

    /**
     * The providers are stored, not resolved. Nothing is fetched until get() or create() runs.
     */
    public static IndexFactory create(Provider<ThrottlingProducer<TierSelectionFragmentViewModel>> provider, Provider<requiresExtraMap> provider2, Provider<getContentFilter> provider3) {
        IndexFactory factory = new IndexFactory(provider, provider2, provider3);
        int i = sequence + 3;
        lastSequence = i % 128;
        if ((i % 2 == 0 ? ';' : 'b') != ';') {
            return factory;
        }
        int i2 = 32 / 0;
        return factory;
    }

    /**
     * The arguments go to the index constructor in the order received, so callers must keep this
     * order: producer, map, filter.
     */
    public static index createIndex(ThrottlingProducer<TierSelectionFragmentViewModel> throttlingProducer, requiresExtraMap extraMap, getContentFilter contentFilter) {
        index result = new index(throttlingProducer, extraMap, contentFilter);
        int i = lastSequence + 55;
        sequence = i % 128;
        int i2 = i % 2;
        return result;
    }
}
