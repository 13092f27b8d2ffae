package o;

import com.calmevan.circuits.dagger.CircuitsInjectorsModule_ContributeBrowseCardHeader$circuits_platform_digital_release;

import javax.inject.Provider;

class SearchCurrentProvider implements Provider {
    // Rolling counters; the parity of each update picks the branch taken below.
    private static int counter = 1;
    private static int state;
    final AppComponent.ActivitySubcomponentImpl outer;

    SearchCurrentProvider(AppComponent.ActivitySubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        int step = (state + 57) % 128;
        counter = step;
        int parity = step % 2;
        CircuitsInjectorsModule_ContributeBrowseCardHeader$circuits_platform_digital_release.BrowseCardHeaderSubcomponent.Factory create = create();
        // On the first call, counter 57 gives (57 + 63) % 128 = 120, which replaces the 64 that
        // create stored.
        int next = (counter + 63) % 128;
        state = next;
        int nextParity = next % 2;
        return create;
    }

    public CircuitsInjectorsModule_ContributeBrowseCardHeader$circuits_platform_digital_release.BrowseCardHeaderSubcomponent.Factory create() {
        AppComponent.BrowseCardHeaderSubcomponentFactory factory = new AppComponent.BrowseCardHeaderSubcomponentFactory(AppComponent.ActivitySubcomponentImpl.appComponentImplOf(this.outer), AppComponent.ActivitySubcomponentImpl.subcomponentImplOf(this.outer));
        int step = (counter + 7) % 128;
        state = step;
        if (step % 2 != 0) {
            int quotient = 58 / 0;
        }
        return factory;
    }
}
