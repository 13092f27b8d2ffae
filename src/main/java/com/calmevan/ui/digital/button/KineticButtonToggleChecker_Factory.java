/*
 * Builds KineticButtonToggleChecker instances for dependency injection from two providers. The
 * platform-type provider is passed through unresolved, while the feature-toggle provider is
 * resolved once per build. get() delegates to getChecker(), which resolves the toggles and calls
 * the static newInstance(). create() is the static entry point that wires both providers into a
 * new factory. No checker is cached, so every get() builds a new checker from a fresh
 * FeatureToggles lookup.
 */
package com.calmevan.ui.digital.button;

import javax.inject.Provider;

import o.FeatureToggles;
import o.ObjectFactory;
import o.PlatformType;

public final class KineticButtonToggleChecker_Factory implements ObjectFactory {
    private static int flowIndex;
    private static int flowToggle = 1;
    private final Provider<FeatureToggles> digitalToggleRepositoryProvider;
    private final Provider<PlatformType> platformTypeProvider;

    /**
     * Argument order matters: the first provider is the platform type and the second is the toggle
     * repository, matching create() and the field names.
     */
    public KineticButtonToggleChecker_Factory(Provider<PlatformType> provider, Provider<FeatureToggles> provider2) {
        this.platformTypeProvider = provider;
        this.digitalToggleRepositoryProvider = provider2;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowToggle + 67;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        KineticButtonToggleChecker checker = getChecker();
        int i3 = flowToggle + 87;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return checker;
    }

    public KineticButtonToggleChecker getChecker() {
        int i = 2 % 2;
        int i1 = flowToggle + 3;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        // Only the toggle provider is resolved here; the checker receives the platform provider
        // itself and can resolve it later or more than once.
        KineticButtonToggleChecker checker = newInstance(this.platformTypeProvider, this.digitalToggleRepositoryProvider.get());
        int i3 = flowToggle + 29;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return checker;
    }

    public static KineticButtonToggleChecker_Factory create(Provider<PlatformType> provider, Provider<FeatureToggles> provider2) {
        int i = 2 % 2;
        KineticButtonToggleChecker_Factory factory = new KineticButtonToggleChecker_Factory(provider, provider2);
        int i1 = flowToggle + 71;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return factory;
    }

    public static KineticButtonToggleChecker newInstance(Provider<PlatformType> provider, FeatureToggles digitalToggleRepository) {
        int i = 2 % 2;
        KineticButtonToggleChecker checker = new KineticButtonToggleChecker(provider, digitalToggleRepository);
        int i1 = flowToggle + 61;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return checker;
    }
}
