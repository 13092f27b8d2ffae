/*
 * Hands out, through the javax.inject Provider interface, a new LayoutInflaterCompat built from
 * two values taken from the enclosing SearchAutoComplete. get delegates to create, and no branch
 * in either method depends on the counter arithmetic, so every call returns the factory.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeTabsContainerModalFragment$tags_platform_digital_common_release;

import javax.inject.Provider;

import o.AppComponent.LayoutInflaterCompat;
import o.AppComponent.SearchAutoComplete;

class LayoutInflaterHolderProvider implements Provider {
    final SearchAutoComplete outer;

    LayoutInflaterHolderProvider(SearchAutoComplete outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public Object get() {
        TagsDigitalModule_ContributeTabsContainerModalFragment$tags_platform_digital_common_release.TabsContainerModalFragmentSubcomponent.Factory layoutInflaterCompat;
        try {
            int i = sequence + 117;
            guard = i % 128;
            int i2 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        layoutInflaterCompat = create();
        int i3 = guard + 65;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return layoutInflaterCompat;
    }

    public TagsDigitalModule_ContributeTabsContainerModalFragment$tags_platform_digital_common_release.TabsContainerModalFragmentSubcomponent.Factory create() {
        // Traced for the first get call: sequence 0 gives guard 117, create then sets sequence to
        // 188 % 128 = 60, and get overwrites that with (117 + 65) % 128 = 54.
        LayoutInflaterCompat layoutInflaterCompat = new LayoutInflaterCompat(SearchAutoComplete.writeTypedObject(this.outer), SearchAutoComplete.setFlags(this.outer));
        int i = guard + 71;
        sequence = i % 128;
        int i2 = i % 2;
        return layoutInflaterCompat;
    }

    // Call counters updated on every call.
    private static int guard = 1;
    private static int sequence = 0;
}
