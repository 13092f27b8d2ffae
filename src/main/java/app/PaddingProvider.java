/*
 * Produces FriendParticipants for dependency injection. get() calls create(), which takes a
 * ParticipantsMessageSource from its provider right away but passes the loader and updater
 * providers on wrapped by LazyAdapter.toLazy. The static create hands all three to
 * FriendParticipantsModule.Providers.provideFriendParticipants and returns the result after
 * ProvisionChecks.requireNonNull. The three providers are set only by the constructor, and each
 * method also moves static counters kept in 0 to 127 by modulo 128.
 */
package app;

import com.calmevan.challenges.platform.digital.dagger.FriendParticipantsModule;

public final class PaddingProvider implements InstanceProvider {

    // Opaque counters updated on every call.
    private static int flowState = 1;
    private static int flowCounter;
    /**
     * Holds the ParticipantsUpdater provider. The constructor takes the providers in the order
     * updater, loader, message source, while the static create takes message source, loader,
     * updater.
     */
    private javax.inject.Provider<ParticipantsUpdater> secondProvider;
    private javax.inject.Provider<ParticipantsLoader> firstProvider;
    private javax.inject.Provider<ParticipantsMessageSource> messageProvider;

    public PaddingProvider(javax.inject.Provider<ParticipantsUpdater> secondProvider, javax.inject.Provider<ParticipantsLoader> firstProvider, javax.inject.Provider<ParticipantsMessageSource> messageProvider) {
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
        this.messageProvider = messageProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowCounter + 49;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            create();
            throw null;
        }
        return create();
    }

    public FriendParticipants create() {
        int i = 2 % 2;
        int i1 = flowState + 1;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            create(this.messageProvider.get(),
                    LazyAdapter.toLazy(this.firstProvider),
                    LazyAdapter.toLazy(this.secondProvider));
            throw null;
        }
        // Only the message source provider is called here; the loader and updater providers are
        // handed on in their Lazy wrappers and not called by this method.
        FriendParticipants participants = create(this.messageProvider.get(),
                LazyAdapter.toLazy(this.firstProvider),
                LazyAdapter.toLazy(this.secondProvider));
        int i2 = flowCounter + 97;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return participants;
    }

    public static FriendParticipants create(ParticipantsMessageSource messageSource, dagger.Lazy<ParticipantsLoader> firstLazy,
            dagger.Lazy<ParticipantsUpdater> secondLazy) {
        int i = 2 % 2;
        // Example: flowCounter 50 gives flowState (50 + 93) % 128 = 15.
        int i1 = flowCounter + 93;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            FriendParticipants participants = ProvisionChecks.requireNonNull(FriendParticipantsModule.Providers.provideFriendParticipants(messageSource,
                    firstLazy, secondLazy));
            ((Object) null).hashCode();
            throw null;
        }
        FriendParticipants participants = ProvisionChecks.requireNonNull(FriendParticipantsModule.Providers.provideFriendParticipants(messageSource,
                firstLazy, secondLazy));
        int i2 = flowCounter + 117;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return participants;
    }
}
