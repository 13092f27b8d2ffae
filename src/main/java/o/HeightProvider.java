/*
 * Supplies a post-class error view subcomponent factory through the javax.inject Provider
 * interface, made in createFactory from the parent and component of the held
 * AppComponent.ChildComponent. get and createFactory pass the static counter and state back and
 * forth, storing each mod 128, and each method branches on the parity of a sum.
 */
package o;

import com.calmevan.postclass.dagger.PostClassInjectorsModule_ContributesPostClassErrorView$core_release;

import javax.inject.Provider;

class HeightProvider implements Provider {
    // Counters that pick the branches below; the failing branches throw on purpose.
    private static int counter = 1;
    private static int state = 0;
    final AppComponent.ChildComponent component;

    HeightProvider(AppComponent.ChildComponent childComponent) {
        this.component = childComponent;
    }

    public PostClassInjectorsModule_ContributesPostClassErrorView$core_release.Subcomponent.Factory createFactory() {
        AppComponent.PostClassErrorViewFactory factory = new AppComponent.PostClassErrorViewFactory(AppComponent.ChildComponent.getParent(this.component), AppComponent.ChildComponent.getComponent(this.component));
        int i = counter + 41;
        state = i % 128;
        int i2 = i % 2;
        Object[] objArr = null;
        if (i2 == 0) {
            return factory;
        }
        objArr.hashCode();
        return factory;
    }

    @Override
    public Object get() {
        int i = state;
        int i2 = i + 113;
        counter = i2 % 128;
        int i3 = i2 % 2;
        PostClassInjectorsModule_ContributesPostClassErrorView$core_release.Subcomponent.Factory factory = createFactory();
        // On a first call state is 0, counter becomes 113, and createFactory then leaves state at
        // 26, so this sum is 39, counter becomes 39 and the odd value returns the factory.
        int i4 = state + 13;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            return factory;
        }
        Object[] objArr = null;
        objArr.hashCode();
        return factory;
    }
}
