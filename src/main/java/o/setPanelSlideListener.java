/*
 * Dagger factory that produces a BackgroundElement from seven injected providers. create and the
 * constructor only store the providers. get hands off to createElement, which calls get on each
 * provider in field order and forwards the values to the static newElement. newElement then
 * invokes the BackgroundElement constructor. The static sequence and counter fields are shared by
 * all instances and updated by every method except the constructor.
 */
package o;

import java.util.Set;
import androidx.lifecycle.LifecycleOwner;

public final class setPanelSlideListener implements dagger.internal.Factory {
    // Rolling counters updated on every call
    private static int sequence;
    private static int counter = 1;
    private final javax.inject.Provider<UnityException> exception;
    private final javax.inject.Provider<LifecycleOwner> header;
    /**
     * Supplies the whole Set as one value, which this class passes to BackgroundElement unchanged.
     */
    private final javax.inject.Provider<Set<TierWithTermAppPlusCreator>> set;
    private final javax.inject.Provider<isWritable> writable;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challenges;
    private final javax.inject.Provider<appendTypeProjections> projections;
    private final javax.inject.Provider<getSwipeDirs> dirs;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sequence + 27;
        counter = i1 % 128;
        int i2 = i1 % 2;
        BackgroundElement element = createElement();
        int i3 = counter + 99;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return element;
    }

    /**
     * Keeps the seven providers unresolved until createElement runs; parameter order decides which
     * provider fills which BackgroundElement argument.
     */
    public setPanelSlideListener(javax.inject.Provider<UnityException> provider, javax.inject.Provider<LifecycleOwner> provider2, javax.inject.Provider<Set<TierWithTermAppPlusCreator>> provider3, javax.inject.Provider<isWritable> provider4, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider5, javax.inject.Provider<appendTypeProjections> provider6, javax.inject.Provider<getSwipeDirs> provider7) {
        this.exception = provider;
        this.header = provider2;
        this.set = provider3;
        this.writable = provider4;
        this.challenges = provider5;
        this.projections = provider6;
        this.dirs = provider7;
    }

    /**
     * Resolves every provider on each call, so each call builds a new BackgroundElement from
     * whatever the providers return at that moment.
     */
    public BackgroundElement createElement() {
        int i = 2 % 2;
        int i1 = counter + 49;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        // Argument order must match the parameters of newElement, which in turn match the
        // BackgroundElement constructor.
        BackgroundElement newElement = newElement(this.exception.get(), this.header.get(), this.set.get(), this.writable.get(), this.challenges.get(), this.projections.get(), this.dirs.get());
        int i3 = counter + 115;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newElement;
    }

    /**
     * Static creation helper; no provider is resolved here.
     */
    public static setPanelSlideListener create(javax.inject.Provider<UnityException> provider, javax.inject.Provider<LifecycleOwner> provider2, javax.inject.Provider<Set<TierWithTermAppPlusCreator>> provider3, javax.inject.Provider<isWritable> provider4, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider5, javax.inject.Provider<appendTypeProjections> provider6, javax.inject.Provider<getSwipeDirs> provider7) {
        int i = 2 % 2;
        setPanelSlideListener setpanelslidelistener = new setPanelSlideListener(provider, provider2, provider3, provider4, provider5, provider6, provider7);
        int i1 = counter + 111;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return setpanelslidelistener;
    }

    /**
     * Constructs directly from resolved values, without any providers.
     */
    public static BackgroundElement newElement(UnityException unityException, LifecycleOwner frameheader, Set<TierWithTermAppPlusCreator> set2, isWritable iswritable, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, appendTypeProjections appendtypeprojections, getSwipeDirs getswipedirs) {
        int i = 2 % 2;
        BackgroundElement backgroundElement = new BackgroundElement(unityException, frameheader, set2, iswritable, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, appendtypeprojections, getswipedirs);
        int i1 = counter + 69;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        return backgroundElement;
    }
}
