/*
 * Supplies a post-class summary fragment subcomponent factory through the javax.inject Provider
 * interface, built in createFactory from the parent and component of the held
 * AppComponent.ChildComponent. Both methods set counter from state plus 93, and get then sets
 * state from counter plus 107, so the two static ints carry from call to call.
 */
package o;

import com.calmevan.postclass.dagger.PostClassInjectorsModule_ContributesPostClassSummaryFragment$core_release;

import javax.inject.Provider;

class LayoutParamsProvider implements Provider {
    // Counters that pick the branches below; the failing branches throw on purpose.
    private static int counter = 1;
    private static int state = 0;
    final AppComponent.ChildComponent component;

    LayoutParamsProvider(AppComponent.ChildComponent childComponent) {
        this.component = childComponent;
    }

    public PostClassInjectorsModule_ContributesPostClassSummaryFragment$core_release.Subcomponent.Factory createFactory() {
        AppComponent.PostClassSummaryFragmentFactory factory = new AppComponent.PostClassSummaryFragmentFactory(AppComponent.ChildComponent.getParent(this.component), AppComponent.ChildComponent.getComponent(this.component));
        int i = state + 93;
        counter = i % 128;
        if (i % 2 != 0) {
            return factory;
        }
        Object[] objArr = null;
        objArr.hashCode();
        return factory;
    }

    @Override
    public Object get() {
        // State starts at 0 and is only set to an odd counter plus 107 mod 128, so it always stays
        // even and this sum is always odd, 93 on the first call.
        int i = state + 93;
        counter = i % 128;
        PostClassInjectorsModule_ContributesPostClassSummaryFragment$core_release.Subcomponent.Factory factory;
        if (i % 2 != 0) {
            factory = createFactory();
        } else {
            factory = createFactory();
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = counter;
        int i3 = i2 + 107;
        state = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }
}
