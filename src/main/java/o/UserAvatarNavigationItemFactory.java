/*
 * Builds UserAvatarNavigationItem objects through Dagger's Factory contract. Nine
 * javax.inject.Providers are captured by the constructor; get() calls create(), which takes one
 * value from each provider and passes them in the same order to the static createItem, which calls
 * the UserAvatarNavigationItem constructor. newInstance builds the factory itself from nine
 * providers. The static fields callCount and lastCount feed each other modulo 128 and are shared
 * by every instance.
 */
package o;

import dagger.internal.Factory;

public final class UserAvatarNavigationItemFactory implements Factory
{
    // Invocation counters updated by every method of this factory
    private static int callCount;
    /**
     * Starts at 1 while callCount starts at 0; get(), newInstance(), createItem() and the end of
     * create() write this field from callCount, and the start of create() writes callCount from
     * it.
     */
    private static int lastCount = 1;
    /**
     * Each field holds a provider rather than a resolved value, so each create() call asks all
     * nine again, and whether items share a dependency depends on those providers' own scoping.
     */
    private final javax.inject.Provider<commonResolve> resolveProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;
    private final javax.inject.Provider<activityStarted> startedProvider;
    private final javax.inject.Provider<WindowInsetsAnimationCompatImpl21> implProvider;
    private final javax.inject.Provider<parseDisplaySize> sizeProvider;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<getCameraAnimatorsFactory> factoryProvider;
    private final javax.inject.Provider<rewrapCtorProblem> problemProvider;
    private final javax.inject.Provider<finishCurrentSegment> segmentProvider;

    @Override
    public Object get() {
        // Trace from the initial values: get() sets lastCount = 9; create() sets callCount = (9 +
        // 61) % 128 = 70, then lastCount = 89; get() ends with lastCount = (70 + 63) % 128 = 5.
        final int n = callCount + 9;
        lastCount = n % 128;
        final int n2 = n % 2;
        // get() and create() return the same kind of object; get() only adds the counter updates
        // around the call.
        final UserAvatarNavigationItem create = this.create();
        final int n3 = callCount + 63;
        lastCount = n3 % 128;
        final int n4 = n3 % 2;
        return create;
    }
    
    /**
     * Stores the nine providers and resolves none; nothing is requested from them until create().
     */
    public UserAvatarNavigationItemFactory(final javax.inject.Provider<commonResolve> resolveProvider, final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider, final javax.inject.Provider<activityStarted> startedProvider, final javax.inject.Provider<WindowInsetsAnimationCompatImpl21> implProvider, final javax.inject.Provider<parseDisplaySize> sizeProvider, final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider, final javax.inject.Provider<getCameraAnimatorsFactory> factoryProvider, final javax.inject.Provider<rewrapCtorProblem> problemProvider, final javax.inject.Provider<finishCurrentSegment> segmentProvider) {
        super();
        this.resolveProvider = resolveProvider;
        this.cardProvider = cardProvider;
        this.startedProvider = startedProvider;
        this.implProvider = implProvider;
        this.sizeProvider = sizeProvider;
        this.layoutProvider = layoutProvider;
        this.factoryProvider = factoryProvider;
        this.problemProvider = problemProvider;
        this.segmentProvider = segmentProvider;
    }
    
    public UserAvatarNavigationItem create() {
        final int n = lastCount + 61;
        callCount = n % 128;
        final int n2 = n % 2;
        // Java evaluates arguments left to right, so the providers are queried in field order,
        // resolveProvider first and segmentProvider last.
        final UserAvatarNavigationItem item = createItem(this.resolveProvider.get(), this.cardProvider.get(), this.startedProvider.get(), this.implProvider.get(), this.sizeProvider.get(), this.layoutProvider.get(), this.factoryProvider.get(), this.problemProvider.get(), this.segmentProvider.get());
        // This step reads callCount just written above, so with lastCount at 9 it computes 70 + 19
        // = 89 for lastCount.
        final int n3 = callCount + 19;
        lastCount = n3 % 128;
        final int n4 = n3 % 2;
        return item;
    }
    
    public static UserAvatarNavigationItemFactory newInstance(final javax.inject.Provider<commonResolve> provider, final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2, final javax.inject.Provider<activityStarted> provider3, final javax.inject.Provider<WindowInsetsAnimationCompatImpl21> provider4, final javax.inject.Provider<parseDisplaySize> provider5, final javax.inject.Provider<CircularRevealFrameLayout> provider6, final javax.inject.Provider<getCameraAnimatorsFactory> provider7, final javax.inject.Provider<rewrapCtorProblem> provider8, final javax.inject.Provider<finishCurrentSegment> provider9) {
        // Each call makes a new factory; the static fields are the only state shared with earlier
        // ones.
        final UserAvatarNavigationItemFactory userAvatarNavigationItemFactory = new UserAvatarNavigationItemFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
        final int n = callCount + 71;
        lastCount = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        return userAvatarNavigationItemFactory;
    }
    
    public static UserAvatarNavigationItem createItem(final commonResolve commonResolve, final ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, final activityStarted activityStarted, final WindowInsetsAnimationCompatImpl21 windowInsetsAnimationCompatImpl21, final parseDisplaySize parseDisplaySize, final CircularRevealFrameLayout circularRevealFrameLayout, final getCameraAnimatorsFactory getCameraAnimatorsFactory, final rewrapCtorProblem rewrapCtorProblem, final finishCurrentSegment finishCurrentSegment) {
        // The nine values go straight to the UserAvatarNavigationItem constructor in the order
        // received, with no checks here.
        final UserAvatarNavigationItem userAvatarNavigationItem = new UserAvatarNavigationItem(commonResolve, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, activityStarted, windowInsetsAnimationCompatImpl21, parseDisplaySize, circularRevealFrameLayout, getCameraAnimatorsFactory, rewrapCtorProblem, finishCurrentSegment);
        // From the initial callCount 0 this gives n = 85 and lastCount = 85.
        final int n = callCount + 85;
        lastCount = n % 128;
        final int n2 = n % 2;
        return userAvatarNavigationItem;
    }
}
