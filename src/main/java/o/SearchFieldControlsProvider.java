/*
 * Serves CollectionFilterDifficultySubcomponent factories through javax.inject Provider: get calls
 * createControls, which builds an AppComponent.CollectionFilterDifficultySubcomponentFactory from
 * the enclosing SearchAutoComplete's writeTypedObject and setFlags results. Both methods read and
 * rewrite the same static counters, so the parity each one checks depends on the other having run
 * first.
 */
package o;

import com.calmevan.filters.digital.dagger.FilterInjectorModule_ContributeCollectionFilterDifficulty$filters_release.CollectionFilterDifficultySubcomponent;

import javax.inject.Provider;

class SearchFieldControlsProvider implements Provider {
    // Counters that steer the opaque branches below; some branches throw on purpose.
    private static int flowState = 1;
    private static int flowSeed = 0;
    final AppComponent.SearchAutoComplete outer;

    SearchFieldControlsProvider(AppComponent.SearchAutoComplete outerVar) {
        this.outer = outerVar;
    }

    public CollectionFilterDifficultySubcomponent.Factory createControls() {
        CollectionFilterDifficultySubcomponent.Factory newControls = new AppComponent.CollectionFilterDifficultySubcomponentFactory(AppComponent.SearchAutoComplete.writeTypedObject(this.outer), AppComponent.SearchAutoComplete.setFlags(this.outer));
        // First call: get has set flowSeed to 1 + 35 = 36, so this is 139, flowState becomes 11,
        // and the odd sum returns at once.
        int i = flowSeed + 103;
        flowState = i % 128;
        if (i % 2 != 0) {
            return newControls;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return newControls;
    }

    @Override
    public Object get() {
        int i = flowState + 35;
        flowSeed = i % 128;
        int i2 = i % 2;
        CollectionFilterDifficultySubcomponent.Factory controls = createControls();
        // Continuing that trace, 36 + 111 = 147 stores 19 in flowState and, being odd, takes the
        // early return.
        int i3 = flowSeed + 111;
        flowState = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return controls;
        }
        int i4 = 90 / 0;
        return controls;
    }
}
