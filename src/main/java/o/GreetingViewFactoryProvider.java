package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesGreetingView$featured_platform_digital_release;

import javax.inject.Provider;

class GreetingViewFactoryProvider implements Provider {
    // Counters that pick the branches below; the failing branches throw on purpose.
    private static int counter = 1;
    private static int state = 0;
    final AppComponent.ChildComponent component;

    GreetingViewFactoryProvider(AppComponent.ChildComponent childComponent) {
        this.component = childComponent;
    }

    public FeaturedInjectorsModule_ContributesGreetingView$featured_platform_digital_release.Subcomponent.Factory createFactory() {
        AppComponent.GreetingViewFactory factory = new AppComponent.GreetingViewFactory(AppComponent.ChildComponent.getParent(this.component), AppComponent.ChildComponent.getComponent(this.component));
        // 1 + 53 = 54 makes state 54, which is even.
        int i = counter + 53;
        state = i % 128;
        int i2 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        // counter stays odd. For example, 1 + 15 = 16 makes state 16.
        int i = counter + 15;
        state = i % 128;
        int i2 = i % 2;
        FeaturedInjectorsModule_ContributesGreetingView$featured_platform_digital_release.Subcomponent.Factory factory = createFactory();
        // 54 + 107 = 161 sets counter to 33. An even state plus 107 is always odd, so the early
        // return is taken.
        int i3 = state + 107;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            return factory;
        }
        Object[] objArr = null;
        objArr.hashCode();
        return factory;
    }
}
