/*
 * Builds a FollowersBinding from three injected providers. get calls createInstance, which reads a
 * fragment, a repository and a tracker from their providers and passes them to the static
 * provideInstance. provideInstance hands them to FollowersFragmentModule.INSTANCE.provide and
 * returns the result through ProvisionChecks.checkProvided. The static create method only wraps
 * the providers in a new factory. Every method also updates two static counters that all instances
 * share.
 */
package common;

import com.calmevan.members.digital.dagger.FollowersFragmentModule;
import com.calmevan.members.digital.followers.FollowersFragment;

public final class FollowersBindingFactory implements ValueFactory {
    /**
     * Both counters are static, so every instance and the static methods share them; each update
     * stores a sum modulo 128, which keeps them in 0 to 127.
     */
    private static int counter1 = 1;
    private static int counter2 = 0;
    /**
     * These providers are read only inside createInstance, once each per call.
     */
    private final javax.inject.Provider<FollowersTracker> pluginProvider;
    private final javax.inject.Provider<FollowersRepository> cardProvider;
    private final javax.inject.Provider<FollowersFragment> fragmentProvider;

    @Override
    public java.lang.Object get() {
        int i = 2 % 2;
        // From the starting counter2 of 0, i2 is 91, so counter1 becomes 91 and the odd sum
        // selects the else branch.
        int i2 = counter2 + 91;
        counter1 = i2 % 128;
        if (i2 % 2 == 0) {
            FollowersBinding followersPutBody = this.createInstance();
        } else {
            FollowersBinding followersPutBody = this.createInstance();
            int o = counter1 + 81;
            counter2 = o % 128;
            if (o % 2 != 0) {
                return followersPutBody;
            }
            return followersPutBody;
        }
        throw null;
    }

    /**
     * Arguments come in fragment, repository, tracker order, the same order create and
     * provideInstance use.
     */
    public FollowersBindingFactory(
            javax.inject.Provider<FollowersFragment> fragmentProvider,
            javax.inject.Provider<FollowersRepository> cardProvider,
            javax.inject.Provider<FollowersTracker> pluginProvider
    ) {
        this.fragmentProvider = fragmentProvider;
        this.cardProvider = cardProvider;
        this.pluginProvider = pluginProvider;
    }

    public FollowersBinding createInstance() {
        int i = 2 % 2;
        // On a first call through get, counter1 is 91, so o is 110 and the even sum selects the
        // else branch, which builds and returns the binding.
        int o = counter1 + 19;
        counter2 = o % 128;
        if (o % 2 != 0) {
            FollowersFragment followersFragment = this.fragmentProvider.get();
            FollowersRepository challengecard = this.cardProvider.get();
            FollowersTracker overlayplugin = this.pluginProvider.get();
            FollowersBinding put = FollowersBindingFactory.provideInstance(followersFragment, challengecard, overlayplugin);
            throw null;
        } else {
            FollowersFragment followersFragment = this.fragmentProvider.get();
            FollowersRepository challengecard = this.cardProvider.get();
            FollowersTracker overlayplugin = this.pluginProvider.get();
            FollowersBinding put = FollowersBindingFactory.provideInstance(followersFragment, challengecard, overlayplugin);
            return put;
        }
    }

    public static FollowersBindingFactory create(
            javax.inject.Provider<FollowersFragment> fragmentProvider,
            javax.inject.Provider<FollowersRepository> cardProvider,
            javax.inject.Provider<FollowersTracker> pluginProvider
    ) {
        int i = 2 % 2;
        FollowersBindingFactory preference = new FollowersBindingFactory(
                fragmentProvider, cardProvider, pluginProvider);
        // With the starting counter1 of 1, o is 126, so counter2 becomes 126 and the even sum lets
        // the new factory be returned.
        int o = counter1 + 125;
        counter2 = o % 128;
        if (o % 2 != 0) {
            throw null;
        }
        return preference;
    }

    public static FollowersBinding provideInstance(
            FollowersFragment fragment,
            FollowersRepository card,
            FollowersTracker plugin
    ) {
        int i = 2 % 2;
        // On a first call through get, counter2 is 110 here, so o is 147, counter1 becomes 19 and
        // i2 is 1, so the checked binding is returned.
        int o = counter2 + 37;
        counter1 = o % 128;
        int i2 = o % 2;
        // The module's result passes through checkProvided before it is returned to
        // createInstance.
        FollowersBinding instance = ProvisionChecks.checkProvided(
                FollowersFragmentModule.INSTANCE.provide(
                        fragment, card, plugin));
        if (i2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return instance;
    }
}
