package o;

import com.calmevan.trainingprograms.digital.dagger.ProgramLockedModalFragmentModule;
import com.calmevan.trainingprograms.digital.inprogress.modal.locked.ProgramLockedModalFragment;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Supplies a `ThrottlingProducer<NullsAsEmptyProvider>` for `ProgramLockedModalFragment`. `get`
 * calls `createProducer`, which resolves the fragment from its provider and passes it, along with
 * the unresolved `nullsProvider`, to the static `producerFor`. `producerFor` calls
 * `ProgramLockedModalFragmentModule.values.INotificationSideChannel` and runs the result through
 * `ArrayType.values`. Unlike the other factories here, `counter` starts at 0 and
 * `sideChannelState` at 1.
 */
public final class ProgramLockedModalProducerFactory implements Factory {
    // Counters steering branches that deliberately throw.
    private static int counter = 0;
    private static int sideChannelState = 1;
    private Provider<ProgramLockedModalFragment> fragmentProvider;
    private Provider<NullsAsEmptyProvider> nullsProvider;

    @Override
    public Object get() {
        int i = sideChannelState + 125;
        // On a first call `counter` becomes (1 + 125) % 128 = 126. `createProducer` then reads
        // this value.
        counter = i % 128;
        ThrottlingProducer<NullsAsEmptyProvider> createProducer = createProducer();
        int i3 = sideChannelState + 25;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return createProducer;
    }

    public ThrottlingProducer<NullsAsEmptyProvider> createProducer() {
        int i = counter;
        // Following the first call, `i2` is 126 + 45 = 171. That is odd, so the else branch runs
        // and `sideChannelState` becomes 43.
        int i2 = i + 45;
        sideChannelState = i2 % 128;
        ThrottlingProducer<NullsAsEmptyProvider> producerFor;
        if (i2 % 2 == 0) {
            // The fragment is resolved here, but the provider for `NullsAsEmptyProvider` is passed
            // through as a provider. The module can then obtain it later or more than once.
            producerFor = producerFor(this.fragmentProvider.get(), this.nullsProvider);
            int i4 = 82 / 0;
        } else {
            producerFor = producerFor(this.fragmentProvider.get(), this.nullsProvider);
        }
        int i3 = counter + 49;
        sideChannelState = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return producerFor;
    }

    public static ThrottlingProducer<NullsAsEmptyProvider> producerFor(ProgramLockedModalFragment programLockedModalFragment, Provider<NullsAsEmptyProvider> provider) {
        int i = counter;
        int i2 = i + 7;
        sideChannelState = i2 % 128;
        ThrottlingProducer<NullsAsEmptyProvider> producer = ArrayType.values(ProgramLockedModalFragmentModule.values.INotificationSideChannel(programLockedModalFragment, provider));
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i3 = sideChannelState + 53;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            return producer;
        }
        ((Object) null).hashCode();
        return producer;
    }
}
