/*
 * Builds a MapboxModuleProvidernoArgConstructorCreator1 through Dagger's Factory contract from a
 * WeeklyStreaksModule and seven injected providers. The path goes from get() to buildCreator(),
 * which resolves every provider and passes the values to the static create overload that takes
 * resolved values. That overload calls module.ProtoBufTypeBuilder and checks the result for null.
 * Two static int counters are shared by all instances and by both static create methods, and most
 * calls rewrite them.
 */
package o;

import com.calmevan.callisto.widgets.welletia.WeeklyStreaksModule;
import com.calmevan.wearos.common.data.WelleTiaDatesHelper;
import javax.inject.Provider;

public final class OverviewEpoxyControllerMobile implements dagger.internal.Factory {
    /**
     * Each write stores a sum modulo 128, so after its first update a counter holds a value from 0
     * to 127; this one starts at 0 and counter starts at 1.
     */
    private static int sharedCounter = 0;
    /**
     * The module is held directly rather than through a Provider, so every build calls the same
     * module instance.
     */
    private final WeeklyStreaksModule module;
    /**
     * Each Provider field is resolved again on every buildCreator call, so whether builds share an
     * instance depends on how that binding is scoped.
     */
    private final Provider<getExitingScheduledExecutorService> service;
    private final Provider<CameraAnimatorType> type;
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallenges;
    private final Provider<_isUnserializableJacksonType> type1;
    private final Provider<WelleTiaDatesHelper> helper;
    private final Provider<setEmail> email;
    private final Provider<isBidirectional> bidirectional;
    private static int counter = 1;

    @Override
    public Object get() {
        int i = 2;
        int i2 = 2 % i;
        // Worked example: with sharedCounter at 0, i3 is 115 and counter becomes 115.
        int i3 = sharedCounter + 115;
        counter = i3 % 128;
        int i4 = i3 % i;
        if (i4 == 0) {
            buildCreator();
            ((Object) null).hashCode();
            throw null;
        }
        MapboxModuleProvidernoArgConstructorCreator1 mapboxModuleProvidernoArgConstructorCreator1 = buildCreator();
        int i5 = sharedCounter + 7;
        counter = i5 % 128;
        int i6 = i5 % i;
        return mapboxModuleProvidernoArgConstructorCreator1;
    }

    /**
     * Only stores the references; no provider is resolved until buildCreator runs.
     */
    public OverviewEpoxyControllerMobile(WeeklyStreaksModule module, Provider<getExitingScheduledExecutorService> provider, Provider<CameraAnimatorType> provider2, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3, Provider<_isUnserializableJacksonType> provider4, Provider<WelleTiaDatesHelper> provider5, Provider<setEmail> provider6, Provider<isBidirectional> provider7) {
        this.module = module;
        this.service = provider;
        this.type = provider2;
        this.cardchallenges = provider3;
        this.type1 = provider4;
        this.helper = provider5;
        this.email = provider6;
        this.bidirectional = provider7;
    }

    /**
     * Resolves the seven providers in field order and delegates to the static create that takes
     * resolved values, so the building logic is written once and can also be reached without a
     * factory instance.
     */
    public MapboxModuleProvidernoArgConstructorCreator1 buildCreator() {
        int i = 2 % 2;
        int i2 = sharedCounter + 73;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // This call matches the static create overload by its argument types: the arguments are
        // resolved values, not Provider objects.
        MapboxModuleProvidernoArgConstructorCreator1 mapboxModuleProvidernoArgConstructorCreator1 = create(this.module, this.service.get(), this.type.get(), this.cardchallenges.get(), this.type1.get(), this.helper.get(), this.email.get(), this.bidirectional.get());
        int i4 = counter + 27;
        // Worked example: if counter is 115 here, i4 is 142 and sharedCounter becomes 14.
        sharedCounter = i4 % 128;
        if (i4 % 2 == 0) {
            return mapboxModuleProvidernoArgConstructorCreator1;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Static counterpart of the constructor; it takes Provider arguments, while the other create
     * overload takes resolved values and returns the built object.
     */
    public static OverviewEpoxyControllerMobile create(WeeklyStreaksModule module, Provider<getExitingScheduledExecutorService> provider, Provider<CameraAnimatorType> provider2, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3, Provider<_isUnserializableJacksonType> provider4, Provider<WelleTiaDatesHelper> provider5, Provider<setEmail> provider6, Provider<isBidirectional> provider7) {
        int i = 2 % 2;
        OverviewEpoxyControllerMobile overviewEpoxyControllerMobile = new OverviewEpoxyControllerMobile(module, provider, provider2, provider3, provider4, provider5, provider6, provider7);
        int i2 = counter + 107;
        sharedCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return overviewEpoxyControllerMobile;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Passes the resolved dependencies to module.ProtoBufTypeBuilder and hands its output to
     * Preconditions.checkNotNullFromProvides. The result is then cast to
     * MapboxModuleProvidernoArgConstructorCreator1.
     */
    public static MapboxModuleProvidernoArgConstructorCreator1 create(WeeklyStreaksModule module, getExitingScheduledExecutorService authTokenRepository, CameraAnimatorType bikeClassService, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, _isUnserializableJacksonType apiRecentWorkoutsService, WelleTiaDatesHelper welleTiaDatesHelper, setEmail weeklyStreaksUseCase, isBidirectional dispatchingAndroidInjector) {
        int i = 2 % 2;
        int i2 = sharedCounter + 23;
        // Worked example: with sharedCounter at 14, i2 is 37 and counter becomes 37.
        counter = i2 % 128;
        int i3 = i2 % 2;
        // checkNotNullFromProvides throws if ProtoBufTypeBuilder returns null, so a null result
        // never reaches the cast below; a non-null result of another type would fail the cast with
        // ClassCastException.
        Object result = dagger.internal.Preconditions.checkNotNullFromProvides(module.ProtoBufTypeBuilder(authTokenRepository, bikeClassService, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, apiRecentWorkoutsService, welleTiaDatesHelper, weeklyStreaksUseCase, dispatchingAndroidInjector));
        MapboxModuleProvidernoArgConstructorCreator1 mapboxModuleProvidernoArgConstructorCreator12;
        if (i3 == 0) {
            mapboxModuleProvidernoArgConstructorCreator12 = (MapboxModuleProvidernoArgConstructorCreator1) result;
            int i4 = 89 / 0;
        } else {
            mapboxModuleProvidernoArgConstructorCreator12 = (MapboxModuleProvidernoArgConstructorCreator1) result;
        }
        int i5 = sharedCounter + 43;
        counter = i5 % 128;
        if (i5 % 2 != 0) {
            return mapboxModuleProvidernoArgConstructorCreator12;
        }
        int i6 = 98 / 0;
        return mapboxModuleProvidernoArgConstructorCreator12;
    }
}
