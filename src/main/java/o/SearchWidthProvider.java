package o;

import com.calmevan.navigation.digital.tv.NavigationSidebarModule_ContributeNavigationSidebar$navigation_digital_tv_release;

import javax.inject.Provider;

class SearchWidthProvider implements Provider {
    // Rolling counters; the parity of each update picks the branch taken below.
    private static int counter = 1;
    private static int state;
    /**
     * Read by create for the application component and activity subcomponent handed to the
     * factory.
     */
    final AppComponent.ActivitySubcomponentImpl outer;

    SearchWidthProvider(AppComponent.ActivitySubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        // (1 + 37) % 128 = 38, which is even, so the first branch calls create.
        int step = (counter + 37) % 128;
        state = step;
        NavigationSidebarModule_ContributeNavigationSidebar$navigation_digital_tv_release.NavigationSidebarSubcomponent.Factory create;
        if (step % 2 == 0) {
            create = create();
        } else {
            create = create();
            ((Object) null).hashCode();
        }
        // Written after create returns, so create's 16 is replaced by (1 + 31) % 128 = 32.
        int next = (counter + 31) % 128;
        state = next;
        int parity = next % 2;
        return create;
    }

    public NavigationSidebarModule_ContributeNavigationSidebar$navigation_digital_tv_release.NavigationSidebarSubcomponent.Factory create() {
        AppComponent.NavigationSidebarSubcomponentFactory factory = new AppComponent.NavigationSidebarSubcomponentFactory(AppComponent.ActivitySubcomponentImpl.appComponentImplOf(this.outer), AppComponent.ActivitySubcomponentImpl.subcomponentImplOf(this.outer));
        int step = (counter + 15) % 128;
        state = step;
        int parity = step % 2;
        return factory;
    }
}
