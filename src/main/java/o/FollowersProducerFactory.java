/*
 * Dependency-injection factory that produces a ThrottlingProducer of WriteState for a
 * FollowersFragment. create wraps the two providers in a new factory. get delegates to
 * createProducer, which resolves only the fragment provider and passes the WriteState Provider on
 * unresolved to provideProducer. provideProducer delegates to FollowersFragmentModule's companion
 * and passes that result through ArrayType.checkProvided. All of these methods update two static
 * counters that every instance shares.
 */
package o;

import com.calmevan.members.digital.dagger.FollowersFragmentModule;
import com.calmevan.members.digital.followers.FollowersFragment;

import javax.inject.Provider;

public final class FollowersProducerFactory implements ObjectFactory {
    private final Provider<FollowersFragment> followersFragmentProvider;
    private final Provider<WriteState> writeStateProvider;

    /**
     * Each method except the constructor sets one counter to (the other counter + a constant) %
     * 128. Starting from 0 and 1, one get call moves counterA to 110, counterB to 101, 105 and
     * then 51, and counterA to 28 and finally 94.
     */
    private static int counterA = 0;
    private static int counterB = 1;


    public static FollowersProducerFactory create(Provider<FollowersFragment> followersFragmentProvider, Provider<WriteState> dispatcherProvider) {
        FollowersProducerFactory instance = new FollowersProducerFactory(followersFragmentProvider, dispatcherProvider);
        int i = counterA;
        counterB = (i + 27) % 128;
        if ((i + 27) % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return instance;
    }

    public FollowersProducerFactory(Provider<FollowersFragment> followersFragmentProvider, Provider<WriteState> dispatcherProvider) {
        this.followersFragmentProvider = followersFragmentProvider;
        // The dispatcherProvider argument is kept as a Provider and is never resolved in this
        // class; createProducer hands the Provider object itself to provideProducer.
        this.writeStateProvider = dispatcherProvider;
    }

    @Override // o.ObjectFactory
    public Object get() {
        int i = counterB;
        counterA = (i + 109) % 128;
        ThrottlingProducer<WriteState> createProducer = (i + 109) % 2 != 0 ? createProducer() : createProducer();
        if ((i + 109) % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = counterB;
        counterA = (i2 + 43) % 128;
        int i3 = (i2 + 43) % 2;
        return createProducer;
    }

    public ThrottlingProducer<WriteState> createProducer() {
        int i = counterA;
        counterB = (i + 119) % 128;
        int i2 = (i + 119) % 2;
        ThrottlingProducer<WriteState> provideProducer = provideProducer(this.followersFragmentProvider.get(), this.writeStateProvider);
        int i3 = counterB;
        counterA = (i3 + 105) % 128;
        int i4 = (i3 + 105) % 2;
        return provideProducer;
    }

    /**
     * Can be called without a factory instance. It returns whatever ArrayType.checkProvided
     * returns for the module's provideThrottlingProducer result.
     */
    public static ThrottlingProducer<WriteState> provideProducer(FollowersFragment followersFragment, Provider<WriteState> dispatcherProvider) {
        int i = counterA;
        counterB = (i + 123) % 128;
        int i2 = (i + 123) % 2;
        ThrottlingProducer requireNonNull = ArrayType.checkProvided(FollowersFragmentModule.Companion.provideThrottlingProducer(followersFragment, dispatcherProvider));
        int i3 = counterA;
        counterB = (i3 + 69) % 128;
        int i4 = (i3 + 69) % 2;
        return requireNonNull;
    }
}
