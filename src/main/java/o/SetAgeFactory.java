/*
 * Dagger factory for setAge. get() calls createSetAge(), which reads all seven providers in
 * constructor order and passes their values to the static newSetAge(), which calls the setAge
 * constructor. Along the way each method folds its result into the static seed and counter and
 * checks their parity.
 */
package o;

import com.calmevan.wearos.common.data.WelleTiaDatesHelper;
import dagger.internal.Factory;

public final class SetAgeFactory implements Factory {
    private final javax.inject.Provider<getExitingScheduledExecutorService> serviceProvider;
    private final javax.inject.Provider<CameraAnimatorType> typeProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;
    private final javax.inject.Provider<createEmptyEvent> eventProvider;
    private final javax.inject.Provider<_isUnserializableJacksonType> type1Provider;
    private final javax.inject.Provider<WelleTiaDatesHelper> helperProvider;
    private final javax.inject.Provider<isBidirectional> bidirectionalProvider;

    // Counters that only steer the parity checks in this class.
    private static int seed = 1;

    /**
     * seed is odd and counter even at all times. They start at 1 and 0, each assignment adds an
     * odd constant to the other one, and taking the result mod 128 keeps its parity.
     */
    private static int counter;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 69;
        seed = i2 % 128;
        // counter is even, so counter + 69 is odd and this branch is skipped; on the first call
        // seed becomes 69.
        if (i2 % 2 == 0) {
            createSetAge();
            throw null;
        }
        setAge newSetAge = createSetAge();
        int i3 = counter + 15;
        seed = i3 % 128;
        // Trace of the first call: createSetAge leaves counter at 38, and 38 + 15 = 53 is odd, so
        // the instance is returned and seed becomes 53.
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newSetAge;
    }

    public SetAgeFactory(javax.inject.Provider<getExitingScheduledExecutorService> serviceProvider, javax.inject.Provider<CameraAnimatorType> typeProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider, javax.inject.Provider<createEmptyEvent> eventProvider, javax.inject.Provider<_isUnserializableJacksonType> type1Provider, javax.inject.Provider<WelleTiaDatesHelper> helperProvider, javax.inject.Provider<isBidirectional> bidirectionalProvider) {
        this.serviceProvider = serviceProvider;
        this.typeProvider = typeProvider;
        this.cardProvider = cardProvider;
        this.eventProvider = eventProvider;
        this.type1Provider = type1Provider;
        this.helperProvider = helperProvider;
        this.bidirectionalProvider = bidirectionalProvider;
    }

    public setAge createSetAge() {
        int i = 2 % 2;
        int i2 = seed + 59;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Each provider's get() runs once per call, in injection order, and a new setAge is built
        // every time.
        setAge newSetAge = newSetAge(this.serviceProvider.get(), this.typeProvider.get(), this.cardProvider.get(), this.eventProvider.get(), this.type1Provider.get(), this.helperProvider.get(), this.bidirectionalProvider.get());
        int i4 = seed + 97;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return newSetAge;
    }

    /**
     * Static entry point taking the constructor's argument order; it sets counter to seed + 33,
     * which is even.
     */
    public static SetAgeFactory create(javax.inject.Provider<getExitingScheduledExecutorService> serviceProvider, javax.inject.Provider<CameraAnimatorType> typeProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider, javax.inject.Provider<createEmptyEvent> eventProvider, javax.inject.Provider<_isUnserializableJacksonType> type1Provider, javax.inject.Provider<WelleTiaDatesHelper> helperProvider, javax.inject.Provider<isBidirectional> bidirectionalProvider) {
        int i = 2 % 2;
        SetAgeFactory setAgeFactory = new SetAgeFactory(serviceProvider, typeProvider, cardProvider, eventProvider, type1Provider, helperProvider, bidirectionalProvider);
        int i2 = seed + 33;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return setAgeFactory;
    }

    public static setAge newSetAge(getExitingScheduledExecutorService service, CameraAnimatorType type, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release card, createEmptyEvent event, _isUnserializableJacksonType type1, WelleTiaDatesHelper helper, isBidirectional bidirectional) {
        int i = 2 % 2;
        setAge setage = new setAge(service, type, card, event, type1, helper, bidirectional);
        int i2 = seed + 1;
        counter = i2 % 128;
        // seed is odd, so seed + 1 is even and the instance is returned; on the first call counter
        // becomes 70.
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return setage;
    }
}
