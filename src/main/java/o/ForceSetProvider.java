/*
 * Supplies TagDetailsFragment subcomponent factories. get calls createFactory, which builds a new
 * Injector.TagDetailsFragmentFactory from the root and screen components reached via outer. Both
 * methods derive pending from level modulo 128. level itself is never written, so pending only
 * ever takes the values 79 and 81.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeTagDetailsFragment$tags_platform_digital_common_release.TagDetailsFragmentSubcomponent;

import javax.inject.Provider;

/** Provides the factory for the TagDetailsFragment subcomponent. */
class ForceSetProvider implements Provider {
    private static int level;
    private static int pending = 1;
    /**
     * Holds the components passed into each factory. It is final, so one instance always serves
     * the same screen component.
     */
    final Injector.ScreenComponent outer;

    ForceSetProvider(Injector.ScreenComponent component) {
        this.outer = component;
    }

    public TagDetailsFragmentSubcomponent.Factory createFactory() {
        TagDetailsFragmentSubcomponent.Factory factory = new Injector.TagDetailsFragmentFactory(Injector.ScreenComponent.getRootComponent(this.outer), Injector.ScreenComponent.getScreenComponent(this.outer));
        int i = (level + 79) % 128;
        pending = i;
        boolean z = (i % 2 != 0 ? '\n' : '-') != '\n';
        int[] iArr = null;
        if (!z) {
            return factory;
        }
        iArr.hashCode();
        return factory;
    }

    @Override
    public Object get() {
        int i = (level + 81) % 128;
        pending = i;
        TagDetailsFragmentSubcomponent.Factory createFactory;
        if (i % 2 == 0) {
            createFactory = createFactory();
            Object obj = null;
            obj.hashCode();
        } else {
            createFactory = createFactory();
        }
        return createFactory;
    }
}
