/*
 * Produces a new FindFirstClassStartFragment subcomponent factory on each get(), delegating the
 * construction to create(), which feeds it the two objects obtained from the stored
 * SubcomponentImpl. The two static counters are advanced in both methods and are shared across
 * instances.
 */
package di;

import com.calmevan.findfirstclass.dagger.FindFirstClassInjectorsModule_ContributeFindFirstClassStartFragment$find_first_class_release;

import javax.inject.Provider;

class FindFirstClassStartFragmentFactoryProvider implements Provider {
    // Counters whose parity decides the branches taken below
    private static int index;
    private static int counter = 1;
    final AppComponent.SubcomponentImpl subcomponent;

    FindFirstClassStartFragmentFactoryProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    public FindFirstClassInjectorsModule_ContributeFindFirstClassStartFragment$find_first_class_release.FindFirstClassStartFragmentSubcomponent.Factory create() {
        AppComponent.FindFirstClassStartFragmentSubcomponentFactory factory = new AppComponent.FindFirstClassStartFragmentSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponent), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponent));
        int i = counter + 77;
        index = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        int i2 = 83 / 0;
        return factory;
    }

    @Override
    public Object get() {
        // index starts at 0, so the first call stores 31 in counter before create() runs.
        int i = index + 31;
        counter = i % 128;
        i %= 2;
        FindFirstClassInjectorsModule_ContributeFindFirstClassStartFragment$find_first_class_release.FindFirstClassStartFragmentSubcomponent.Factory create = create();
        // Sums can pass 127 and wrap: on a first call counter is 31 here, so i is 138 and index is
        // stored as 10.
        i = counter + 107;
        index = i % 128;
        if (!(i % 2 != 0)) {
            return create;
        }
        int i2 = ((Object[]) null).length;
        return create;
    }
}
