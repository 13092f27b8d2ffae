/*
 * Supplies a TierSelectionFragment.Listener for dependency injection by asking
 * MembershipSettingsFragmentModule.Companion to build it from a throttling producer of the
 * membership settings view model. get delegates to createFragment, which pulls the producer from
 * the stored Provider and hands it to the static create overload that takes a producer. The other
 * static create builds a factory around a Provider. Every method reads and rewrites the two static
 * counters, so their values depend on the order and number of calls across all instances.
 */
package o;

import com.calmevan.membership.gating.tierselection.TierSelectionFragment;
import com.calmevan.membership.settings.MembershipSettingsFragmentViewModel;
import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule;

import javax.inject.Provider;

public final class JsonFactoryBuilder implements dagger.internal.Factory {
    // Call counters; their parity selects which branch runs.
    private static int index = 1;
    private static int offset;
    private final Provider<ThrottlingProducer<MembershipSettingsFragmentViewModel>> producer;

    @Override
    public Object get() {
        // Worked example: with index at its initial 1, (1 + 121) % 128 = 122 is stored in offset;
        // the modulo keeps both counters within 0..127.
        int i = (index + 121) % 128;
        offset = i;
        int i1 = i % 2;
        TierSelectionFragment.Listener listener = createFragment();
        int i2 = (offset + 117) % 128;
        index = i2;
        int i3 = i2 % 2;
        return listener;
    }

    public JsonFactoryBuilder(Provider<ThrottlingProducer<MembershipSettingsFragmentViewModel>> producer) {
        this.producer = producer;
    }

    public TierSelectionFragment.Listener createFragment() {
        int i = (index + 33) % 128;
        offset = i;
        TierSelectionFragment.Listener listener;
        if (i % 2 == 0) {
            // The producer is resolved from the Provider on each call, so
            // provideTierSelectionListener runs again with whatever the Provider returns this
            // time.
            listener = create(this.producer.get());
        } else {
            listener = create(this.producer.get());
            int i3 = 14 / 0;
        }
        int i2 = (offset + 37) % 128;
        index = i2;
        int i4 = i2 % 2;
        return listener;
    }

    /**
     * Wraps the Provider without resolving it; no producer is fetched until get or createFragment
     * runs on the returned factory.
     */
    public static JsonFactoryBuilder create(Provider<ThrottlingProducer<MembershipSettingsFragmentViewModel>> producer) {
        JsonFactoryBuilder builder = new JsonFactoryBuilder(producer);
        int i = (offset + 117) % 128;
        index = i;
        int i1 = i % 2;
        return builder;
    }

    public static TierSelectionFragment.Listener create(ThrottlingProducer<MembershipSettingsFragmentViewModel> producer) {
        int i = (offset + 49) % 128;
        index = i;
        TierSelectionFragment.Listener listener;
        if (i % 2 != 0) {
            listener = ArrayType.checkNotNull(MembershipSettingsFragmentModule.Companion.provideTierSelectionListener(producer));
        } else {
            listener = ArrayType.checkNotNull(MembershipSettingsFragmentModule.Companion.provideTierSelectionListener(producer));
            ((Object) null).hashCode();
        }
        return listener;
    }
}
