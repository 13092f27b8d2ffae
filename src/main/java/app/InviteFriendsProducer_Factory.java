/*
 * Supplies the view-model factory for the invite-friends fragment. get() calls the instance
 * createProducer(), which reads the fragment from fragmentProvider and passes it, with the
 * view-model provider itself, to the static createProducer. That method asks
 * InviteFriendsFragmentModuleDigital.Companion for the factory and passes the result through
 * NullChecks.checkProvided. create(...) builds the factory from the two providers.
 */
package app;

import com.calmevan.schedule.digital.invitefriends.InviteFriendsFragmentDigital;
import com.calmevan.schedule.digital.invitefriends.dagger.InviteFriendsFragmentModuleDigital;

import javax.inject.Provider;

public final class InviteFriendsProducer_Factory implements ObjectFactory {
    // Counters driving the opaque branch conditions.
    private static int sequence = 1;
    private static int checkpoint = 0;
    /**
     * Forwarded to the module as a Provider and never resolved here, so building the factory does
     * not by itself produce a view model.
     */
    private final Provider<InviteFriendsViewModel> dependencyProvider;
    /**
     * Resolved once per createProducer() call, so each factory is built from the fragment the
     * provider returns at that moment.
     */
    private final Provider<InviteFriendsFragmentDigital> fragmentProvider;

    @Override
    public Object get() {
        int i = sequence + 79;
        checkpoint = i % 128;
        int i2 = i % 2;
        ViewModelFactory<InviteFriendsViewModel> createProducer = createProducer();
        int i3 = sequence + 105;
        checkpoint = i3 % 128;
        if (i3 % 2 == 0) {
            return createProducer;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return createProducer;
    }

    /**
     * The fragment provider is the first argument and the view-model provider the second, and
     * create(...) uses the same order.
     */
    public InviteFriendsProducer_Factory(Provider<InviteFriendsFragmentDigital> provider, Provider<InviteFriendsViewModel> provider2) {
        this.fragmentProvider = provider;
        this.dependencyProvider = provider2;
    }

    public ViewModelFactory<InviteFriendsViewModel> createProducer() {
        int i = checkpoint + 51;
        sequence = i % 128;
        // The fragment is resolved before any other step, so an exception from its provider stops
        // the call before the module is reached.
        ViewModelFactory<InviteFriendsViewModel> producer = createProducer(this.fragmentProvider.get(), this.dependencyProvider);
        if (i % 2 == 0) {
            int i2 = 32 / 0;
        }
        return producer;
    }

    public static InviteFriendsProducer_Factory create(Provider<InviteFriendsFragmentDigital> provider, Provider<InviteFriendsViewModel> provider2) {
        InviteFriendsProducer_Factory inviteFriendsProducer_Factory = new InviteFriendsProducer_Factory(provider, provider2);
        int i = sequence + 97;
        checkpoint = i % 128;
        if (i % 2 == 0) {
            return inviteFriendsProducer_Factory;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return inviteFriendsProducer_Factory;
    }

    public static ViewModelFactory<InviteFriendsViewModel> createProducer(InviteFriendsFragmentDigital fragment,
            Provider<InviteFriendsViewModel> provider) {
        int i = checkpoint + 55;
        sequence = i % 128;
        int i2 = i % 2;
        // The module call does the work, and the static method can also be used directly when the
        // fragment is already at hand.
        ViewModelFactory producer = NullChecks.checkProvided(InviteFriendsFragmentModuleDigital.Companion.provideViewModelFactory(fragment,
                provider));
        int i3 = sequence + 3;
        checkpoint = i3 % 128;
        int i4 = i3 % 2;
        return producer;
    }
}
