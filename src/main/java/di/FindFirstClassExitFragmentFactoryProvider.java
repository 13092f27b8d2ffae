/*
 * Returns a newly built FindFirstClassExitFragment subcomponent factory from get(), with create()
 * assembling it from the component and subcomponent objects that the held SubcomponentImpl
 * exposes. Every call to either method rewrites the static counter and index shared by all
 * instances.
 */
package di;

import com.calmevan.findfirstclass.dagger.FindFirstClassInjectorsModule_ContributeFindFirstClassExitFragment$find_first_class_release;

import javax.inject.Provider;

class FindFirstClassExitFragmentFactoryProvider implements Provider {
    // Counters whose parity decides the branches taken below
    private static int counter = 1;
    private static int index;
    final AppComponent.SubcomponentImpl subcomponent;

    FindFirstClassExitFragmentFactoryProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    public FindFirstClassInjectorsModule_ContributeFindFirstClassExitFragment$find_first_class_release.FindFirstClassExitFragmentSubcomponent.Factory create() {
        AppComponent.FindFirstClassExitFragmentSubcomponentFactory factory = new AppComponent.FindFirstClassExitFragmentSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponent), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponent));
        int i = counter + 17;
        index = i % 128;
        if (!(i % 2 == 0)) {
            ((Object) null).hashCode();
        }
        return factory;
    }

    @Override
    public Object get() {
        int i = index + 49;
        counter = i % 128;
        FindFirstClassInjectorsModule_ContributeFindFirstClassExitFragment$find_first_class_release.FindFirstClassExitFragmentSubcomponent.Factory create;
        // Both arms call create(), so the factory is built whichever way the parity falls.
        if (!(i % 2 == 0)) {
            create = create();
        } else {
            create = create();
            i = 57 / 0;
        }
        // Reads counter as left by this method, since create() writes only index: with counter 49
        // on a first call, i is 96 and index becomes 96.
        i = counter + 47;
        index = i % 128;
        if (i % 2 != 0) {
        }
        return create;
    }
}
