/*
 * Supplies a new toggle filters subcomponent factory on each get() call; createTooltipText()
 * builds it from the component and subcomponent of the owning AppComponent.SubcomponentImpl.
 */
package o;

import com.calmevan.filters.digital.dagger.FilterInjectorModule_ContributeToggleFilters$filters_release;

import javax.inject.Provider;

class TooltipTextProvider implements Provider {
    // Counters for the obfuscator's parity checks.
    private static int counter = 1;
    private static int state;
    final AppComponent.SubcomponentImpl owner;

    TooltipTextProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.owner = subcomponent;
    }

    @Override
    public Object get() {
        // counter is only read in this class and stays 1, so i is always 122, even, and get()
        // returns createTooltipText() at once.
        int i = counter + 121;
        state = i % 128;
        if (i % 2 == 0) {
            return createTooltipText();
        }
        FilterInjectorModule_ContributeToggleFilters$filters_release.Subcomponent.Factory createTooltipText = createTooltipText();
        int i2 = 31 / 0;
        return createTooltipText;
    }

    public FilterInjectorModule_ContributeToggleFilters$filters_release.Subcomponent.Factory createTooltipText() {
        // A new ToggleFiltersFactory each call; none is kept.
        FilterInjectorModule_ContributeToggleFilters$filters_release.Subcomponent.Factory tooltipText = new AppComponent.ToggleFiltersFactory(AppComponent.SubcomponentImpl.getComponent(this.owner), AppComponent.SubcomponentImpl.getSubcomponent(this.owner));
        // Likewise i is always 72 here, so the early return is taken.
        int i = counter + 71;
        state = i % 128;
        if (i % 2 == 0) {
            return tooltipText;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return tooltipText;
    }
}
