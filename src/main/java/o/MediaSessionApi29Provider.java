/*
 * Hands out, through the javax.inject Provider interface, a new MediaSessionImplApi29 built from
 * two values taken from the enclosing SearchAutoComplete. get delegates to create, and the two
 * static counters, updated by each other, feed one parity check in get.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeExploreTagsContainerFragment$tags_platform_digital_common_release;

import javax.inject.Provider;

import o.AppComponent.MediaSessionImplApi29;
import o.AppComponent.SearchAutoComplete;

class MediaSessionApi29Provider implements Provider {
    final SearchAutoComplete outer;

    MediaSessionApi29Provider(SearchAutoComplete outer) {
        this.outer = outer;
    }

    public TagsDigitalModule_ContributeExploreTagsContainerFragment$tags_platform_digital_common_release.ExploreTagsContainerFragmentSubcomponent.Factory create() {
        MediaSessionImplApi29 mediasessionimplapi29 = new MediaSessionImplApi29(SearchAutoComplete.writeTypedObject(this.outer), SearchAutoComplete.setFlags(this.outer));
        // offset is only ever odd, so i is even and sequence stays even (first get: 113 + 11 =
        // 124).
        int i = offset + 11;
        sequence = i % 128;
        int i2 = i % 2;
        return mediasessionimplapi29;
    }

    // Call counters whose parity decides the check in get().
    private static int sequence = 0;
    private static int offset = 1;

    @Override // javax.inject.Provider
    public Object get() {
        int i = sequence + 113;
        offset = i % 128;
        int i2 = i % 2;
        TagsDigitalModule_ContributeExploreTagsContainerFragment$tags_platform_digital_common_release.ExploreTagsContainerFragmentSubcomponent.Factory create = create();
        // An even sequence makes i3 odd (first call: 124 + 25 = 149), so the ternary gives 'B' and
        // the factory is returned; offset becomes 149 % 128 = 21, which is still odd.
        int i3 = sequence + 25;
        offset = i3 % 128;
        if ((i3 % 2 == 0 ? 'U' : 'B') != 'U') {
            return create;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
