/*
 * Returns a new FindFirstClassToolTipModalFragment subcomponent factory on each get(), built by
 * create() from what the held SubcomponentImpl provides through two static accessors. Both methods
 * rewrite the two static counters, so the values seen by one call depend on every earlier call in
 * any instance.
 */
package di;

import com.calmevan.findfirstclass.dagger.FindFirstClassInjectorsModule_ContributeFindFirstClassToolTipModalFragment$find_first_class_release;

import javax.inject.Provider;

class FindFirstClassToolTipModalFragmentFactoryProvider implements Provider {
    // Counters whose parity decides the branches taken below
    private static int counter;
    private static int index = 1;
    final AppComponent.SubcomponentImpl subcomponent;

    FindFirstClassToolTipModalFragmentFactoryProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    public FindFirstClassInjectorsModule_ContributeFindFirstClassToolTipModalFragment$find_first_class_release.FindFirstClassToolTipModalFragmentSubcomponent.Factory create() {
        AppComponent.FindFirstClassToolTipModalFragmentSubcomponentFactory factory = new AppComponent.FindFirstClassToolTipModalFragmentSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponent), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponent));
        int i = index + 125;
        counter = i % 128;
        if (i % 2 != 0) {
        }
        return factory;
    }

    @Override
    public Object get() {
        int i = index + 51;
        counter = i % 128;
        FindFirstClassInjectorsModule_ContributeFindFirstClassToolTipModalFragment$find_first_class_release.FindFirstClassToolTipModalFragmentSubcomponent.Factory create;
        if (i % 2 != 0) {
            // Either arm obtains the factory through create().
            create = create();
            i = ((Object) null).hashCode();
        } else {
            create = create();
        }
        // The sum wraps past 127: on a first call counter is 126 after create(), so i is 153 and
        // index becomes 25.
        i = counter + 27;
        index = i % 128;
        if (i % 2 != 0) {
        }
        return create;
    }
}
