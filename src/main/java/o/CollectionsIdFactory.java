/*
 * Factory that holds eight providers and builds an accesscollectionsId from their current values.
 * get delegates to the instance create, which pulls one value from each provider and passes them
 * to the static create that calls the accesscollectionsId constructor. The static create overload
 * that takes providers builds the factory itself. Along the way each method updates the two static
 * counters.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CollectionsIdFactory implements Factory {
    /**
     * Stored as given and read only in create, one get per provider per call.
     */
    private final Provider<checkOffset<ProtoBufContractBuilder>> offsetProvider;
    private final Provider<setTurnScreenOn> onProvider;
    private final Provider<times_WZ4Q5Ns> nsProvider;
    private final Provider<forScope> scopeProvider;
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;
    private final Provider<accessgetHeartRateInputStreamp> streamProvider;
    private final Provider<expand> expandProvider;
    private final Provider<onTabUnselected> unselectedProvider;
    // Call counters kept modulo 128.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = primaryCounter + 5;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        accesscollectionsId id = create();
        if (i2 == 0) {
            int i3 = 70 / 0;
        }
        return id;
    }

    /**
     * Assigns in parameter order, so provider feeds offsetProvider and provider8 feeds
     * unselectedProvider. Nothing is checked here, so a null provider only fails when create calls
     * get on it.
     */
    public CollectionsIdFactory(Provider<checkOffset<ProtoBufContractBuilder>> provider, Provider<setTurnScreenOn> provider2, Provider<times_WZ4Q5Ns> provider3, Provider<forScope> provider4, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider5, Provider<accessgetHeartRateInputStreamp> provider6, Provider<expand> provider7, Provider<onTabUnselected> provider8) {
        this.offsetProvider = provider;
        this.onProvider = provider2;
        this.nsProvider = provider3;
        this.scopeProvider = provider4;
        this.cardChallengesProvider = provider5;
        this.streamProvider = provider6;
        this.expandProvider = provider7;
        this.unselectedProvider = provider8;
    }
    
    public accesscollectionsId create() {
        int i = 2 % 2;
        // Worked example with primaryCounter at 0: secondaryCounter becomes 95, and after building
        // the object primaryCounter becomes (95 + 37) % 128 = 4. The counters do not change the
        // returned object.
        int i1 = primaryCounter + 95;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        // Java evaluates these arguments left to right, so the providers are asked in constructor
        // order. Each call builds a new accesscollectionsId; nothing is cached.
        accesscollectionsId id = create(this.offsetProvider.get(), this.onProvider.get(), this.nsProvider.get(), this.scopeProvider.get(), this.cardChallengesProvider.get(), this.streamProvider.get(), this.expandProvider.get(), this.unselectedProvider.get());
        int i3 = secondaryCounter + 37;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return id;
    }
    
    /**
     * Builds the factory without going through the constructor's callers; the providers are
     * stored, not called, so none of them runs until create.
     */
    public static CollectionsIdFactory create(Provider<checkOffset<ProtoBufContractBuilder>> provider, Provider<setTurnScreenOn> provider2, Provider<times_WZ4Q5Ns> provider3, Provider<forScope> provider4, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider5, Provider<accessgetHeartRateInputStreamp> provider6, Provider<expand> provider7, Provider<onTabUnselected> provider8) {
        int i = 2 % 2;
        CollectionsIdFactory collectionIdFactory = new CollectionsIdFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        int i1 = primaryCounter + 27;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return collectionIdFactory;
    }
    
    /**
     * Constructs directly from already resolved values and passes the eight arguments to the
     * accesscollectionsId constructor in the order received.
     */
    public static accesscollectionsId create(checkOffset<ProtoBufContractBuilder> offset, setTurnScreenOn onTabSelected, times_WZ4Q5Ns onTabReselected, forScope cardChallengesUseCase, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release airChallengesUseCase, accessgetHeartRateInputStreamp androidEnvironment, expand liveChallengesUseCase, onTabUnselected onScrollChanged) {
        int i = 2 % 2;
        accesscollectionsId collectionCardViewModel = new accesscollectionsId(offset, onTabSelected, onTabReselected, cardChallengesUseCase, airChallengesUseCase, androidEnvironment, liveChallengesUseCase, onScrollChanged);
        int i1 = secondaryCounter + 59;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return collectionCardViewModel;
    }
}
