/*
 * Hands out, through the javax.inject Provider interface, a new
 * CollectionThumbnailSubcomponentFactory built from two values taken from the enclosing
 * SearchAutoComplete. get delegates to create, and the two static counters are updated by each
 * other on every call.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesCollectionThumbnail$featured_platform_digital_release;

import javax.inject.Provider;

import o.AppComponent.CollectionThumbnailSubcomponentFactory;
import o.AppComponent.SearchAutoComplete;

class ExtraBinderRequestProvider implements Provider {
    final SearchAutoComplete outer;

    ExtraBinderRequestProvider(SearchAutoComplete outer) {
        this.outer = outer;
    }

    public FeaturedInjectorsModule_ContributesCollectionThumbnail$featured_platform_digital_release.CollectionThumbnailSubcomponent.Factory create() {
        CollectionThumbnailSubcomponentFactory factory = new CollectionThumbnailSubcomponentFactory(SearchAutoComplete.writeTypedObject(this.outer), SearchAutoComplete.setFlags(this.outer));
        try {
            // index is only ever even, so i is odd (first get: 46 + 111 = 157, stored as 29) and
            // the factory is returned; since 128 is even, the remainder keeps the parity.
            int i = index + 111;
            sequence = i % 128;
            if (i % 2 == 0) {
                throw new NullPointerException();
            }
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }

    // Call counters whose parity decides the checks in create() and get().
    private static int sequence = 1;
    private static int index = 0;

    @Override // javax.inject.Provider
    public Object get() {
        // sequence starts at 1 and only ever receives odd values, so i is even (1 + 45 = 46) and
        // the odd-only step below is skipped.
        int i = sequence + 45;
        index = i % 128;
        FeaturedInjectorsModule_ContributesCollectionThumbnail$featured_platform_digital_release.CollectionThumbnailSubcomponent.Factory create = create();
        if (i % 2 != 0) {
            int i3 = 21 / 0;
        }
        try {
            // An even index makes i2 odd (46 + 11 = 57), so the ternary gives '*' and the factory
            // is returned.
            int i2 = index + 11;
            sequence = i2 % 128;
            if ((i2 % 2 == 0 ? '@' : '*') != '@') {
                return create;
            }
            int i4 = 77 / 0;
            return create;
        } catch (Exception e) {
            throw e;
        }
    }
}
