/*
 * Hands out, through the javax.inject Provider interface, a new StackHeroSubcomponentFactory built
 * from two values taken from the enclosing SearchAutoComplete. get delegates to create, then
 * checks the parity of a counter sum.
 */
package o;

import com.calmevan.stackedclasses.digital.dagger.StacksModule_ContributeStackHero$stacked_classes_platform_digital_release;

import javax.inject.Provider;

import o.AppComponent.SearchAutoComplete;
import o.AppComponent.StackHeroSubcomponentFactory;

class ParseDisplaySizeProvider implements Provider {
    final SearchAutoComplete outer;

    ParseDisplaySizeProvider(SearchAutoComplete outer) {
        this.outer = outer;
    }

    public StacksModule_ContributeStackHero$stacked_classes_platform_digital_release.StackHeroSubcomponent.Factory create() {
        StackHeroSubcomponentFactory factory = new StackHeroSubcomponentFactory(SearchAutoComplete.writeTypedObject(this.outer), SearchAutoComplete.setFlags(this.outer));
        int i = offset + 81;
        sequence = i % 128;
        int i2 = i % 2;
        return factory;
    }

    // Call counters whose parity decides the checks in create() and get().
    private static int sequence = 0;
    private static int offset = 1;

    @Override // javax.inject.Provider
    public Object get() {
        // offset is only read in this class and stays 1, so get's sums are fixed at 124 and 90 and
        // create's sum is fixed at 82.
        int i = offset + 123;
        sequence = i % 128;
        int i2 = i % 2;
        StacksModule_ContributeStackHero$stacked_classes_platform_digital_release.StackHeroSubcomponent.Factory factory = create();
        int i3 = offset + 89;
        sequence = i3 % 128;
        // i3 is always 90, which is even, so this throw is not reached and the factory is
        // returned.
        if (i3 % 2 != 0) {
            throw new NullPointerException();
        }
        return factory;
    }
}
