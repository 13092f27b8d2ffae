/*
 * Supplies CreateTagView subcomponent factories. Each branch of get calls createRemote once, which
 * builds a new Injector.CreateTagViewFactory from the root and screen components obtained via
 * outer. level is never assigned, so pending is always set to 55 by createRemote or to 5 by get.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeCreateTagView$tags_platform_digital_common_release.CreateTagViewSubcomponent;

import javax.inject.Provider;

/** Provides the factory for the CreateTagView subcomponent. */
class RemoteProvider implements Provider {
    private static int level;
    private static int pending = 1;
    /**
     * A final reference read on every createRemote call, so all factories from this instance share
     * the one ScreenComponent.
     */
    final Injector.ScreenComponent outer;

    RemoteProvider(Injector.ScreenComponent component) {
        this.outer = component;
    }

    public CreateTagViewSubcomponent.Factory createRemote() {
        CreateTagViewSubcomponent.Factory factory = new Injector.CreateTagViewFactory(Injector.ScreenComponent.getRootComponent(this.outer), Injector.ScreenComponent.getScreenComponent(this.outer));
        int i = (level + 55) % 128;
        pending = i;
        if (i % 2 != 0) {
            return factory;
        }
        int[] iArr = null;
        iArr.hashCode();
        return factory;
    }

    @Override
    public Object get() {
        int i = (level + 5) % 128;
        pending = i;
        if (i % 2 != 0) {
            return createRemote();
        }
        CreateTagViewSubcomponent.Factory createRemote = createRemote();
        int[] iArr = null;
        iArr.hashCode();
        return createRemote;
    }
}
