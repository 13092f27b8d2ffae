/*
 * Supplies a ParticipantsProducer for ChallengeParticipantsController through
 * FriendParticipantsModule. get calls createProducer, which resolves the fragment from its
 * provider and passes it to the static buildProducer. The controller provider goes along as it is,
 * not as a resolved controller. buildProducer asks the module's companion for the producer and
 * passes the result through ProducerUtils.fastUnwrap before returning it.
 */
package app;

import com.calmevan.challenges.platform.digital.dagger.FriendParticipantsModule;
import com.calmevan.challenges.platform.digital.friendsparticipants.FriendParticipantsFragment;

import javax.inject.Provider;

public final class FriendParticipantsProvider implements ValueSupplier {
    // Call counters; their parity selects the guarded throws.
    private static int nextSequence = 1;
    private static int sequence;
    /**
     * Unlike the dependency fields of the other providers, these two are not final, though this
     * class never reassigns them after construction.
     */
    private Provider<FriendParticipantsFragment> fragmentProvider;
    private Provider<ChallengeParticipantsController> controllerProvider;

    public FriendParticipantsProvider(Provider<FriendParticipantsFragment> fragmentProvider, Provider<ChallengeParticipantsController> controllerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.controllerProvider = controllerProvider;
    }

    public static ParticipantsProducer<ChallengeParticipantsController> buildProducer(FriendParticipantsFragment friendParticipantsFragment, Provider<ChallengeParticipantsController> provider) {
        ParticipantsProducer<ChallengeParticipantsController> producer;
        int i = nextSequence;
        int i2 = i + 11;
        sequence = i2 % 128;
        // Both branches make the same module call with the same arguments; only the parity of the
        // updated counter decides which branch runs.
        if ((i2 % 2 != 0 ? ',' : 'X') != 'X') {
            producer = ProducerUtils.fastUnwrap(FriendParticipantsModule.Companion.provideParticipantsProducer(friendParticipantsFragment, provider));
            int length = ((Object[]) null).length;
        } else {
            producer = ProducerUtils.fastUnwrap(FriendParticipantsModule.Companion.provideParticipantsProducer(friendParticipantsFragment, provider));
        }
        int i3 = sequence + 123;
        nextSequence = i3 % 128;
        int i4 = i3 % 2;
        return producer;
    }

    public ParticipantsProducer<ChallengeParticipantsController> createProducer() {
        int i = nextSequence + 105;
        sequence = i % 128;
        int i2 = i % 2;
        // Only the fragment is fetched here, once per call; the controller provider is forwarded
        // unresolved, as buildProducer's signature requires.
        ParticipantsProducer<ChallengeParticipantsController> buildProducer = buildProducer(this.fragmentProvider.get(), this.controllerProvider);
        int i3 = sequence + 47;
        nextSequence = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 80 / 0;
        }
        return buildProducer;
    }

    @Override
    public Object get() {
        int i = sequence + 73;
        nextSequence = i % 128;
        int i2 = i % 2;
        ParticipantsProducer<ChallengeParticipantsController> createProducer = createProducer();
        int i3 = sequence + 119;
        nextSequence = i3 % 128;
        return createProducer;
    }
}
