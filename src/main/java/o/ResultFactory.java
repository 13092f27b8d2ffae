/*
 * Acts as a Dagger factory that builds a result object from a card provider and a HomeFragment
 * provider. create wraps the two providers, get delegates to createResult, and createResult reads
 * one value from each provider and hands both to the static newResult helper. Two static int
 * counters are shared by all instances and rewritten on each call, and the modulo 128 keeps each
 * in 0 to 127.
 */
package o;

public final class ResultFactory implements dagger.internal.Factory {
    /**
     * Shared by all instances and advanced by get, createResult, create and newResult.
     */
    private static int initialCounter;
    private static int counter = 1;
    /**
     * get() is called once for each createResult call, so a provider that creates new objects
     * yields a fresh card each time.
     */
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;
    private final javax.inject.Provider<HomeFragment> fragmentProvider;

    @Override
    public Object get() {
        AntPlusBikeSpdCadCommonPccMultiDeviceSearchSpdCadResult result;
        int i = 2 % 2;
        int i2 = initialCounter + 99;
        counter = i2 % 128;
        int i3 = i2 % 2;
        result = createResult();
        int i4 = counter + 51;
        initialCounter = i4 % 128;
        if (i4 % 2 == 0) {
            return result;
        }
        throw null;
    }

    /**
     * Stores the providers without calling them, so nothing is fetched until createResult runs.
     */
    public ResultFactory(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider, javax.inject.Provider<HomeFragment> provider2) {
        this.cardProvider = provider;
        this.fragmentProvider = provider2;
    }

    /**
     * Both branches call cardProvider before fragmentProvider, so any side effects of the
     * providers happen in that order.
     */
    public final AntPlusBikeSpdCadCommonPccMultiDeviceSearchSpdCadResult createResult() {
        int i = 2 % 2;
        int i2 = counter + 81;
        initialCounter = i2 % 128;
        if (i2 % 2 != 0) {
            AntPlusBikeSpdCadCommonPccMultiDeviceSearchSpdCadResult newResult = newResult(this.cardProvider.get(), this.fragmentProvider.get());
            int i3 = 31 / 0;
            return newResult;
        }
        return newResult(this.cardProvider.get(), this.fragmentProvider.get());
    }

    /**
     * Matches the constructor except that it also advances counter.
     */
    public static ResultFactory create(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider, javax.inject.Provider<HomeFragment> provider2) {
        int i = 2 % 2;
        ResultFactory resultFactory = new ResultFactory(provider, provider2);
        int i2 = initialCounter + 47;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return resultFactory;
    }

    /**
     * Builds the result from ready values and skips the providers entirely.
     */
    public static AntPlusBikeSpdCadCommonPccMultiDeviceSearchSpdCadResult newResult(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, HomeFragment homeFragment) {
        int i = 2 % 2;
        AntPlusBikeSpdCadCommonPccMultiDeviceSearchSpdCadResult antPlusBikeSpdCadCommonPccMultiDeviceSearchSpdCadResult = new AntPlusBikeSpdCadCommonPccMultiDeviceSearchSpdCadResult(challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, homeFragment);
        int i2 = initialCounter + 27;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return antPlusBikeSpdCadCommonPccMultiDeviceSearchSpdCadResult;
    }
}
