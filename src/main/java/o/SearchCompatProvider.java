package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesQuickFilterRow$featured_platform_digital_release;

import javax.inject.Provider;

class SearchCompatProvider implements Provider {
    // Rolling counters; the parity of each update picks the branch taken below.
    private static int counter;
    private static int state = 1;
    final AppComponent.ActivitySubcomponentImpl outer;

    SearchCompatProvider(AppComponent.ActivitySubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        int step = (state + 19) % 128;
        counter = step;
        if (step % 2 == 0) {
            return create();
        }
        FeaturedInjectorsModule_ContributesQuickFilterRow$featured_platform_digital_release.QuickFilterRowSubcomponent.Factory create = create();
        Object[] missing = null;
        int length = missing.length;
        return create;
    }

    public FeaturedInjectorsModule_ContributesQuickFilterRow$featured_platform_digital_release.QuickFilterRowSubcomponent.Factory create() {
        // A new factory is built on every call; nothing is cached.
        AppComponent.QuickFilterRowSubcomponentFactory factory = new AppComponent.QuickFilterRowSubcomponentFactory(AppComponent.ActivitySubcomponentImpl.appComponentImplOf(this.outer), AppComponent.ActivitySubcomponentImpl.subcomponentImplOf(this.outer));
        int step = (counter + 109) % 128;
        state = step;
        int parity = step % 2;
        return factory;
    }
}
