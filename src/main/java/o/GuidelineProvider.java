/*
 * Supplies a preload button subcomponent factory through the javax.inject Provider interface,
 * built in createFactory from the parent and component of the held AppComponent.ChildComponent.
 * get branches on the parity of counter plus 91, and createFactory then writes counter back from
 * seed, so the two static ints are shared by all instances and kept in 0 to 127.
 */
package o;

import com.calmevan.preload.platform.digital.dagger.PreloadInjectorsModule_ContributePreloadButton$preload_platform_digital_release;

import javax.inject.Provider;

class GuidelineProvider implements Provider {
    // Counters that pick the branches below; the failing branches throw on purpose.
    private static int counter = 1;
    private static int seed = 0;
    final AppComponent.ChildComponent component;

    GuidelineProvider(AppComponent.ChildComponent childComponent) {
        this.component = childComponent;
    }

    @Override
    public Object get() {
        // With counter at its initial 1 this is 92, which is even, so the else branch runs.
        int i = counter + 91;
        seed = i % 128;
        PreloadInjectorsModule_ContributePreloadButton$preload_platform_digital_release.Subcomponent.Factory factory;
        if (i % 2 != 0) {
            factory = createFactory();
            Object[] objArr = null;
            objArr.hashCode();
        } else {
            factory = createFactory();
        }
        return factory;
    }

    public PreloadInjectorsModule_ContributePreloadButton$preload_platform_digital_release.Subcomponent.Factory createFactory() {
        AppComponent.PreloadButtonFactory factory = new AppComponent.PreloadButtonFactory(AppComponent.ChildComponent.getParent(this.component), AppComponent.ChildComponent.getComponent(this.component));
        int i = seed + 117;
        counter = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
