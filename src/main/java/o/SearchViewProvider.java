package o;

import com.calmevan.navigation.digital.tv.NavigationSidebarModule_ContributeNavigationItem$navigation_digital_tv_release;

import javax.inject.Provider;

class SearchViewProvider implements Provider {
    // Rolling counters; the parity of each update picks the branch taken below.
    private static int counter = 1;
    private static int state;
    final AppComponent.ActivitySubcomponentImpl outer;

    SearchViewProvider(AppComponent.ActivitySubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        int step = (state + 51) % 128;
        counter = step;
        int parity = step % 2;
        NavigationSidebarModule_ContributeNavigationItem$navigation_digital_tv_release.NavigationItemSubcomponent.Factory create = create();
        // On the first call, counter is 51, so (51 + 7) % 128 = 58, which replaces create's 104.
        int next = (counter + 7) % 128;
        state = next;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return create;
    }

    public NavigationSidebarModule_ContributeNavigationItem$navigation_digital_tv_release.NavigationItemSubcomponent.Factory create() {
        AppComponent.NavigationItemSubcomponentFactory factory = new AppComponent.NavigationItemSubcomponentFactory(AppComponent.ActivitySubcomponentImpl.appComponentImplOf(this.outer), AppComponent.ActivitySubcomponentImpl.subcomponentImplOf(this.outer));
        // Gives (51 + 53) % 128 = 104 on the first call; the next call starts from state 58.
        int step = (counter + 53) % 128;
        state = step;
        if (step % 2 != 0) {
            int quotient = 34 / 0;
        }
        return factory;
    }
}
