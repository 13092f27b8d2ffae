/*
 * Hands out, through the javax.inject Provider interface, a new MarginLayoutParamsCompat built
 * from two values taken from the enclosing SearchAutoComplete. get delegates to create, and the
 * static counters feed parity checks in both methods.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeTagsFragment$tags_platform_digital_common_release;

import javax.inject.Provider;

import o.AppComponent.MarginLayoutParamsCompat;
import o.AppComponent.SearchAutoComplete;

class MarginParamsProvider implements Provider {
    final SearchAutoComplete outer;

    MarginParamsProvider(SearchAutoComplete outer) {
        this.outer = outer;
    }

    public TagsDigitalModule_ContributeTagsFragment$tags_platform_digital_common_release.TagsFragmentSubcomponent.Factory create() {
        MarginLayoutParamsCompat marginLayoutParamsCompat = new MarginLayoutParamsCompat(SearchAutoComplete.writeTypedObject(this.outer), SearchAutoComplete.setFlags(this.outer));
        // sequence is only ever even, so i is odd (first call: 0 + 77 = 77) and the factory is
        // returned; an even sum would reach the throw below.
        int i = sequence + 77;
        index = i % 128;
        if ((i % 2 == 0 ? '\"' : '\n') != '\"') {
            return marginLayoutParamsCompat;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Call counters whose parity decides the checks in create() and get().
    private static int sequence = 0;
    private static int index = 1;

    @Override // javax.inject.Provider
    public Object get() {
        // An even sequence makes i odd (first call: 121), so i2 is 1 and the check after create
        // passes.
        int i = sequence + 121;
        index = i % 128;
        int i2 = i % 2;
        TagsDigitalModule_ContributeTagsFragment$tags_platform_digital_common_release.TagsFragmentSubcomponent.Factory create = create();
        if (i2 == 0) {
            throw new NullPointerException();
        }
        try {
            // create leaves index odd (77 on the first call), so i3 is even (82) and sequence
            // stays even for the next call.
            int i3 = index + 5;
            sequence = i3 % 128;
            int i4 = i3 % 2;
            return create;
        } catch (Exception e) {
            throw e;
        }
    }
}
