/*
 * Supplies a new FeaturePrivacySelectionViewSubcomponentFactory through the raw
 * javax.inject.Provider interface. The factory is built from three values of the enclosing
 * PreferencesFragmentSubcomponentImpl. get tests the parity of counter, and createContext
 * recomputes counter. Neither method writes shadowCounter, so it stays 0 and each call sees the
 * same counter values.
 */
package o;

import com.calmevan.preferences.digital.dagger.PreferencesFragmentModule_ContributesFeaturePrivacySelectionView$preferences_release;

import javax.inject.Provider;

import o.ComponentGraph.FeaturePrivacySelectionViewSubcomponentFactory;
import o.ComponentGraph.PreferencesFragmentSubcomponentImpl;

class GuidelineContextProvider implements Provider {
    // Rolling counters whose parity decides whether a call throws.
    private static int counter = 1;
    private static int shadowCounter = 0;
    final PreferencesFragmentSubcomponentImpl outer;

    GuidelineContextProvider(PreferencesFragmentSubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public Object get() {
        PreferencesFragmentModule_ContributesFeaturePrivacySelectionView$preferences_release.FeaturePrivacySelectionViewSubcomponent.Factory guidelineContext;
        counter = (shadowCounter + 75) % 128;
        // Both branches call createContext, so the factory is built either way; with counter at
        // 75, which is odd, the first branch runs.
        if (counter % 2 != 0) {
            guidelineContext = createContext();
        } else {
            guidelineContext = createContext();
            int i = 20 / 0;
        }
        return guidelineContext;
    }

    public PreferencesFragmentModule_ContributesFeaturePrivacySelectionView$preferences_release.FeaturePrivacySelectionViewSubcomponent.Factory createContext() {
        FeaturePrivacySelectionViewSubcomponentFactory factory = new FeaturePrivacySelectionViewSubcomponentFactory(PreferencesFragmentSubcomponentImpl.rootComponent(this.outer), PreferencesFragmentSubcomponentImpl.access$5300(this.outer), PreferencesFragmentSubcomponentImpl.currentComponent(this.outer));
        // Overwrites the counter that get just tested; with shadowCounter at 0, i is 83 and
        // counter becomes 83.
        int i = shadowCounter + 83;
        counter = i % 128;
        if (i % 2 != 0) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        return factory;
    }
}
