/*
 * Supplies AddTagView subcomponent factories. get calls createItem, which wraps the root and
 * screen components from outer in a new Injector.AddTagViewFactory. Static level and pending are
 * rewritten alternately by get and createItem, each time modulo 128.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeAddTagView$tags_platform_digital_common_release.AddTagViewSubcomponent;

import javax.inject.Provider;

/** Provides the factory for the AddTagView subcomponent. */
class ItemProvider implements Provider {
    private static int level = 1;
    private static int pending;
    final Injector.ScreenComponent outer;

    ItemProvider(Injector.ScreenComponent component) {
        this.outer = component;
    }

    public AddTagViewSubcomponent.Factory createItem() {
        AddTagViewSubcomponent.Factory item = new Injector.AddTagViewFactory(Injector.ScreenComponent.getRootComponent(this.outer), Injector.ScreenComponent.getScreenComponent(this.outer));
        int i = level + 125;
        pending = i % 128;
        char c = (char) (i % 2);
        return item;
    }

    @Override
    public Object get() {
        int i = (pending + 107) % 128;
        level = i;
        int i2 = i % 2;
        AddTagViewSubcomponent.Factory createItem = createItem();
        // Uses level as set at the top of get. From the initial pending of 0 that is 107, so
        // pending becomes 130 % 128 = 2.
        int i3 = level + 23;
        pending = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 23 / 0;
        }
        return createItem;
    }
}
