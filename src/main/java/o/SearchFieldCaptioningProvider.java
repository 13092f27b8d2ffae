/*
 * Hands out ClassLanguageFragmentSubcomponent factories as a javax.inject Provider: get calls
 * createEnabled, which wraps the enclosing SearchAutoComplete's writeTypedObject and setFlags
 * values in a new AppComponent.ClassLanguageFragmentSubcomponentFactory. Both methods write the
 * two static counters, which all instances share, so each call changes the parity that later calls
 * test.
 */
package o;

import com.calmevan.preferences.digital.dagger.ClassLanguageInjectorsModule_ContributeClassLanguageFragment$preferences_release.ClassLanguageFragmentSubcomponent;

import javax.inject.Provider;

class SearchFieldCaptioningProvider implements Provider {
    // Counters that steer the opaque branches below; some branches throw on purpose.
    private static int flowSeed;
    private static int flowState = 1;
    final AppComponent.SearchAutoComplete outer;

    SearchFieldCaptioningProvider(AppComponent.SearchAutoComplete outerVar) {
        this.outer = outerVar;
    }

    @Override
    public Object get() {
        int i = flowState + 99;
        flowSeed = i % 128;
        int i2 = i % 2;
        ClassLanguageFragmentSubcomponent.Factory enabled = createEnabled();
        // First call: 1 + 99 puts 100 in flowSeed, createEnabled moves flowState to 149 % 128 =
        // 21, and 100 + 1 = 101 is odd, so the early return is taken.
        int i3 = flowSeed + 1;
        flowState = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return enabled;
        }
        int i4 = 77 / 0;
        return enabled;
    }

    public ClassLanguageFragmentSubcomponent.Factory createEnabled() {
        ClassLanguageFragmentSubcomponent.Factory newEnabled = new AppComponent.ClassLanguageFragmentSubcomponentFactory(AppComponent.SearchAutoComplete.writeTypedObject(this.outer), AppComponent.SearchAutoComplete.setFlags(this.outer));
        int i = flowSeed + 49;
        flowState = i % 128;
        if (i % 2 == 0) {
            return newEnabled;
        }
        return newEnabled;
    }
}
