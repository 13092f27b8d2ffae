/*
 * Produces a ThrottlingProducer of AbstractProducerToDataSourceAdapter$1 by passing a fragment and
 * an adapter provider to AllBookmarkedGymModule.Companion.provideProducer, then running the result
 * through ArrayType.values. get() calls createProducer(), which reads the fragment provider but
 * forwards the adapter provider itself, not a value from it. The shared seed and state counters
 * change at each step.
 */
package o;

import com.calmevan.classes.list.digital.classes.allbookmarked.gym.AllBookmarkedGymFragment;
import com.calmevan.classes.list.digital.classes.allbookmarked.gym.AllBookmarkedGymModule;

import javax.inject.Provider;

public final class CloseableProducerToDataSourceAdapter implements ProvisionFactory {
    // Branch counters; a branch taken on the unexpected parity throws on purpose.
    private static int seed = 1;
    private static int state;
    private Provider<AllBookmarkedGymFragment> fragmentProvider;
    private Provider<AbstractProducerToDataSourceAdapter$1> adapterProvider;

    @Override
    public Object get() {
        int next = seed + 13;
        state = next % 128;
        int parity = next % 2;
        ThrottlingProducer<AbstractProducerToDataSourceAdapter$1> producer = createProducer();
        int after = seed + 49;
        state = after % 128;
        int afterParity = after % 2;
        return producer;
    }

    public ThrottlingProducer<AbstractProducerToDataSourceAdapter$1> createProducer() {
        int next = seed + 77;
        state = next % 128;
        ThrottlingProducer<AbstractProducerToDataSourceAdapter$1> producer;
        if (next % 2 == 0) {
            // The Provider is handed over rather than calling get() on it, so no adapter value is
            // read here; obtaining one is left to provideProducer.
            producer = createProducer(this.fragmentProvider.get(), this.adapterProvider);
        } else {
            producer = createProducer(this.fragmentProvider.get(), this.adapterProvider);
            int length = ((Object[]) null).length;
        }
        return producer;
    }

    public static ThrottlingProducer<AbstractProducerToDataSourceAdapter$1> createProducer(AllBookmarkedGymFragment allBookmarkedGymFragment, Provider<AbstractProducerToDataSourceAdapter$1> provider) {
        // Called from get() with state 78, next is 191 and after is 151; the odd after returns the
        // producer before the throwing line.
        int next = state + 113;
        seed = next % 128;
        int parity = next % 2;
        ThrottlingProducer provideProducer = ArrayType.values(AllBookmarkedGymModule.Companion.provideProducer(allBookmarkedGymFragment, provider));
        int after = state + 73;
        seed = after % 128;
        if (after % 2 != 0) {
            return provideProducer;
        }
        ((Object) null).hashCode();
        return provideProducer;
    }
}
