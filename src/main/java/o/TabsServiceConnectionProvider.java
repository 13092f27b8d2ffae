/*
 * Hands out, through the javax.inject Provider interface, a new MyTagsFragmentSubcomponentFactory
 * built from two values taken from the enclosing SearchAutoComplete. get delegates to create, and
 * the two counters, updated by each other, decide parity checks in both methods.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeMyTagsFragment$tags_platform_digital_common_release;

import javax.inject.Provider;

import o.AppComponent.MyTagsFragmentSubcomponentFactory;
import o.AppComponent.SearchAutoComplete;

class TabsServiceConnectionProvider implements Provider {
    final SearchAutoComplete outer;

    TabsServiceConnectionProvider(SearchAutoComplete outer) {
        this.outer = outer;
    }

    public TagsDigitalModule_ContributeMyTagsFragment$tags_platform_digital_common_release.MyTagsFragmentSubcomponent.Factory create() {
        MyTagsFragmentSubcomponentFactory factory = new MyTagsFragmentSubcomponentFactory(SearchAutoComplete.writeTypedObject(this.outer), SearchAutoComplete.setFlags(this.outer));
        // guard is only ever even, so i is odd (first get: 30 + 21 = 51); the ternary gives 'I',
        // not ',', and the factory is returned.
        int i = guard + 21;
        sequence = i % 128;
        if ((i % 2 == 0 ? ',' : 'I') != ',') {
            return factory;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Call counters whose parity decides the checks in create() and get().
    private static int guard = 0;
    private static int sequence = 1;

    @Override // javax.inject.Provider
    public Object get() {
        // sequence starts at 1 and stays odd, so guard gets an even value (first call: 30).
        int i = sequence + 29;
        guard = i % 128;
        int i2 = i % 2;
        TagsDigitalModule_ContributeMyTagsFragment$tags_platform_digital_common_release.MyTagsFragmentSubcomponent.Factory create = create();
        // An even guard plus 55 is odd (30 + 55 = 85), so the ternary gives '/' and the factory is
        // returned, and sequence stays odd.
        int i3 = guard + 55;
        sequence = i3 % 128;
        if ((i3 % 2 == 0 ? 'U' : '/') != 'U') {
            return create;
        }
        int i4 = 28 / 0;
        return create;
    }
}
