/*
 * Dagger factory that holds eight Providers. get() delegates to ProtoBufTypeBuilder, which pulls
 * one value from each provider and passes them to the static builder that constructs
 * getNumDiveTypes. The static BuiltInFictitiousFunctionClassFactory creates the factory itself.
 * Each call also advances the static counters, which are kept modulo 128.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class setWeightUnit implements Factory {
    private static int counter = 0;
    private static int counterMod = 1;
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider;
    private final Provider<setAnimationInfo> animationInfoProvider;
    private final Provider<LinkedTreeMapLinkedTreeMapIterator> iteratorProvider;
    private final Provider<AuthenticationRuleOrBuilder> authenticationRuleProvider;
    private final Provider<UnityException> unityExceptionProvider;
    private final Provider<onTabUnselected> tabUnselectedProvider;
    private final Provider<ConfigParseException> configParseExceptionProvider;
    private final Provider<getProgramDisciplineList> programDisciplineListProvider;

    /**
     * The parameter order differs from the field order: provider8 is the animation-info provider.
     * Each provider is stored in the field whose type matches, so generated callers must keep this
     * exact argument order.
     */
    public setWeightUnit(Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider, Provider<LinkedTreeMapLinkedTreeMapIterator> provider2, Provider<AuthenticationRuleOrBuilder> provider3, Provider<UnityException> provider4, Provider<getProgramDisciplineList> provider5, Provider<onTabUnselected> provider6, Provider<ConfigParseException> provider7, Provider<setAnimationInfo> provider8) {
        this.challengeCardProvider = provider;
        this.iteratorProvider = provider2;
        this.authenticationRuleProvider = provider3;
        this.unityExceptionProvider = provider4;
        this.programDisciplineListProvider = provider5;
        this.tabUnselectedProvider = provider6;
        this.configParseExceptionProvider = provider7;
        this.animationInfoProvider = provider8;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 19;
        counterMod = i2 % 128;
        if (i2 % 2 == 0) {
            ProtoBufTypeBuilder();
            ((Object) null).hashCode();
            throw null;
        }
        getNumDiveTypes types = ProtoBufTypeBuilder();
        int i3 = counterMod + 125;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return types;
    }

    /**
     * Calls get() on every provider each time, so whether instances are shared depends on how each
     * provider is scoped.
     */
    public getNumDiveTypes ProtoBufTypeBuilder() {
        int i = 2 % 2;
        int i2 = counterMod + 103;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // The arguments follow the static builder's parameter order, which matches the constructor
        // order and not the field declaration order.
        getNumDiveTypes types = ProtoBufTypeBuilder(this.challengeCardProvider.get(), this.iteratorProvider.get(), this.authenticationRuleProvider.get(), this.unityExceptionProvider.get(), this.programDisciplineListProvider.get(), this.tabUnselectedProvider.get(), this.configParseExceptionProvider.get(), this.animationInfoProvider.get());
        int i4 = counter + 123;
        counterMod = i4 % 128;
        int i5 = i4 % 2;
        return types;
    }

    /**
     * Static creation entry point; it simply passes all eight providers to the constructor.
     */
    public static setWeightUnit BuiltInFictitiousFunctionClassFactory(Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider, Provider<LinkedTreeMapLinkedTreeMapIterator> provider2, Provider<AuthenticationRuleOrBuilder> provider3, Provider<UnityException> provider4, Provider<getProgramDisciplineList> provider5, Provider<onTabUnselected> provider6, Provider<ConfigParseException> provider7, Provider<setAnimationInfo> provider8) {
        int i = 2 % 2;
        setWeightUnit setweightunit = new setWeightUnit(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        int i2 = counterMod + 47;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return setweightunit;
    }

    /**
     * Builds getNumDiveTypes directly from already-resolved dependencies, without any providers
     * involved.
     */
    public static getNumDiveTypes ProtoBufTypeBuilder(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardchallenges_platform_digital_release, LinkedTreeMapLinkedTreeMapIterator linkedTreeMapLinkedTreeMapIterator, AuthenticationRuleOrBuilder authenticationRuleOrBuilder, UnityException unityException, getProgramDisciplineList getprogramdisciplinelist, onTabUnselected ontabunselected, ConfigParseException configParseException, setAnimationInfo setanimationinfo) {
        int i = 2 % 2;
        getNumDiveTypes types = new getNumDiveTypes(cardchallenges_platform_digital_release, linkedTreeMapLinkedTreeMapIterator, authenticationRuleOrBuilder, unityException, getprogramdisciplinelist, ontabunselected, configParseException, setanimationinfo);
        int i2 = counterMod + 99;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return types;
    }
}
