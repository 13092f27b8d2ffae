/*
 * Hands out, through the javax.inject Provider interface, a new
 * ExploreTagsFragmentSubcomponentFactory built from two values taken from the enclosing
 * SearchAutoComplete. get delegates to create and checks the parity of a counter sum before
 * returning the result.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeExploreTagsFragment$tags_platform_digital_common_release;

import javax.inject.Provider;

import o.AppComponent.ExploreTagsFragmentSubcomponentFactory;
import o.AppComponent.SearchAutoComplete;

class MetadataSenderProvider implements Provider {
    final SearchAutoComplete outer;

    MetadataSenderProvider(SearchAutoComplete outer) {
        this.outer = outer;
    }

    public TagsDigitalModule_ContributeExploreTagsFragment$tags_platform_digital_common_release.ExploreTagsFragmentSubcomponent.Factory create() {
        ExploreTagsFragmentSubcomponentFactory factory = new ExploreTagsFragmentSubcomponentFactory(SearchAutoComplete.writeTypedObject(this.outer), SearchAutoComplete.setFlags(this.outer));
        try {
            // An odd limit makes i even, so index stays even; across get calls index steps by 10
            // modulo 128 (0, 10, 20).
            int i = limit + 83;
            index = i % 128;
            int i2 = i % 2;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }

    // Call counters whose parity decides the check in get().
    private static int index = 0;
    private static int limit = 1;

    @Override // javax.inject.Provider
    public Object get() {
        // index starts at 0 and is only ever even, so i is odd (first call: 55), limit becomes odd
        // and the check below is skipped.
        int i = index + 55;
        limit = i % 128;
        TagsDigitalModule_ContributeExploreTagsFragment$tags_platform_digital_common_release.ExploreTagsFragmentSubcomponent.Factory factory = create();
        if (i % 2 == 0) {
            int i2 = 87 / 0;
        }
        return factory;
    }
}
