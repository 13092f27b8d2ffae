/*
 * Supplies BrowseCategoryBarSubcomponent factories, built as InjectionGraph.CategoryHolder from
 * the owner's graph and component. get() picks a branch on the parity of seed + 115. Both branches
 * build the factory through createCategory(), but the odd one then divides 93 by zero and throws
 * ArithmeticException.
 */
package o;

import com.calmevan.browse.components.digital.BrowseComponentsDigitalModule_ContributeBrowseCategoryBar$browse_components_platform_digital_release;

import javax.inject.Provider;

class CategoryProvider implements Provider {
    // Counters stepped on every call; their parity decides the deliberate throws below.
    private static int seed = 1;
    private static int slot;
    final InjectionGraph.ScreenComponent owner;

    CategoryProvider(InjectionGraph.ScreenComponent component) {
        this.owner = component;
    }

    public BrowseComponentsDigitalModule_ContributeBrowseCategoryBar$browse_components_platform_digital_release.BrowseCategoryBarSubcomponent.Factory createCategory() {
        BrowseComponentsDigitalModule_ContributeBrowseCategoryBar$browse_components_platform_digital_release.BrowseCategoryBarSubcomponent.Factory factory = new InjectionGraph.CategoryHolder(InjectionGraph.ScreenComponent.graphOf(this.owner), InjectionGraph.ScreenComponent.componentOf(this.owner));
        // This replaces the slot value get() just stored, so get() derives seed from this one: on
        // the first call slot is 82, and seed then becomes 99.
        slot = (seed + 81) % 128;
        int i = seed + 81;
        return factory;
    }

    @Override
    public Object get() {
        slot = (seed + 115) % 128;
        BrowseComponentsDigitalModule_ContributeBrowseCategoryBar$browse_components_platform_digital_release.BrowseCategoryBarSubcomponent.Factory createCategory;
        // With seed at its initial 1, 1 + 115 = 116 is even, so the plain branch runs; the next
        // call gives 99 + 115 = 214, also even.
        if (!((seed + 115) % 2 != 0)) {
            createCategory = createCategory();
        } else {
            createCategory = createCategory();
            int i2 = 93 / 0;
        }
        seed = (slot + 17) % 128;
        int i = slot + 17;
        return createCategory;
    }
}
