/*
 * Dependency-injection factory producing CompositeDependency objects. get calls createVisibility,
 * which fetches one value from each of three providers and passes them to visibilityOf.
 * visibilityOf hands them to the CompositeDependency constructor in the order lambda, exception,
 * transform. create is a static shortcut for the constructor, and the static sSeed and sCounter
 * fields are shared by all instances and updated on each call.
 */
package o;

import javax.inject.Provider;

public final class AchievementCategoryResponse implements ProvisionFactory
{
    /**
     * Both counters are only written as sums modulo 128, keeping them in 0..127; with sCounter at
     * 1, the first get sets sSeed to 60.
     */
    private static int sCounter = 1;
    private static int sSeed;
    private final Provider<FlowKt__EmittersKtunsafeTransform11emit1> transformProvider;
    private final Provider<TopDrawerDelegateExternalSyntheticLambda5> lambdaProvider;
    private final Provider<UnityException> exceptionProvider;
    
    @Override
    public Object get() {
        final int i = 2 % 2;
        AchievementCategoryResponse.sSeed = (AchievementCategoryResponse.sCounter + 59) % 128;
        final int sSeed2 = AchievementCategoryResponse.sSeed % 2;
        final CompositeDependency dependency = this.createVisibility();
        if (sSeed2 != 0) {
            int i3 = 17 / 0;
        }
        return dependency;
    }
    
    /**
     * Parameter order is lambda, exception, transform, which differs from the field declaration
     * order. create and visibilityOf keep the same order, so swapping arguments in one place means
     * updating the others.
     */
    public AchievementCategoryResponse(final Provider<TopDrawerDelegateExternalSyntheticLambda5> lambdaProvider, final Provider<UnityException> exceptionProvider, final Provider<FlowKt__EmittersKtunsafeTransform11emit1> transformProvider) {
        super();
        this.lambdaProvider = lambdaProvider;
        this.exceptionProvider = exceptionProvider;
        this.transformProvider = transformProvider;
    }
    
    /**
     * Each call queries all three providers afresh and builds a new CompositeDependency; nothing
     * is cached between calls.
     */
    public CompositeDependency createVisibility() {
        final int i = 2 % 2;
        AchievementCategoryResponse.sCounter = (AchievementCategoryResponse.sSeed + 31) % 128;
        CompositeDependency dependency;
        if (AchievementCategoryResponse.sCounter % 2 == 0) {
            dependency = visibilityOf(this.lambdaProvider.get(), this.exceptionProvider.get(), this.transformProvider.get());
            int i2 = 80 / 0;
        }
        else {
            dependency = visibilityOf(this.lambdaProvider.get(), this.exceptionProvider.get(), this.transformProvider.get());
        }
        AchievementCategoryResponse.sCounter = (AchievementCategoryResponse.sSeed + 27) % 128;
        if (AchievementCategoryResponse.sCounter % 2 == 0) {
            int i3 = 74 / 0;
        }
        return dependency;
    }
    
    public static AchievementCategoryResponse create(final Provider<TopDrawerDelegateExternalSyntheticLambda5> provider, final Provider<UnityException> provider2, final Provider<FlowKt__EmittersKtunsafeTransform11emit1> provider3) {
        final int i = 2 % 2;
        final AchievementCategoryResponse achievementCategoryResponse = new AchievementCategoryResponse(provider, provider2, provider3);
        AchievementCategoryResponse.sCounter = (AchievementCategoryResponse.sSeed + 63) % 128;
        final int sCounter2 = AchievementCategoryResponse.sCounter % 2;
        return achievementCategoryResponse;
    }
    
    /**
     * Static so the dependency can be built from already resolved values without a factory
     * instance.
     */
    public static CompositeDependency visibilityOf(final TopDrawerDelegateExternalSyntheticLambda5 topDrawerDelegateExternalSyntheticLambda5, final UnityException unityException, final FlowKt__EmittersKtunsafeTransform11emit1 flowKt__EmittersKtunsafeTransform11emit1) {
        final int i = 2 % 2;
        final CompositeDependency dependency = new CompositeDependency(topDrawerDelegateExternalSyntheticLambda5, unityException, flowKt__EmittersKtunsafeTransform11emit1);
        AchievementCategoryResponse.sSeed = (AchievementCategoryResponse.sCounter + 23) % 128;
        if (AchievementCategoryResponse.sSeed % 2 != 0) {
            int i2 = 24 / 0;
        }
        return dependency;
    }
}
