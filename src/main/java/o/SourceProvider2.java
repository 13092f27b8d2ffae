/*
 * Supplies UserTagsFragment subcomponent factories. get calls createChannel, which builds a new
 * Injector.UserTagsFragmentFactory from the root and screen components of outer. get sets pending
 * from counter twice, and createChannel sets counter from pending in between, so the second write
 * in get sees the counter that createChannel produced.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeUserTagsFragment$tags_platform_digital_common_release.UserTagsFragmentSubcomponent;

import javax.inject.Provider;

/** Provides the factory for the UserTagsFragment subcomponent. */
class SourceProvider2 implements Provider {
    private static int pending;
    private static int counter = 1;
    final Injector.ScreenComponent outer;

    SourceProvider2(Injector.ScreenComponent component) {
        this.outer = component;
    }

    public UserTagsFragmentSubcomponent.Factory createChannel() {
        UserTagsFragmentSubcomponent.Factory factory =
                new Injector.UserTagsFragmentFactory(Injector.ScreenComponent.getRootComponent(this.outer), Injector.ScreenComponent.getScreenComponent(this.outer));
        int i = (pending + 69) % 128;
        counter = i;
        boolean z = (i % 2 == 0 ? '0' : '\u0011') != '\u0011';
        int[] iArr = null;
        if (!z) {
            return factory;
        }
        iArr.hashCode();
        return factory;
    }

    @Override
    public Object get() {
        int i = counter + 55;
        pending = i % 128;
        int i1 = i % 2;
        UserTagsFragmentSubcomponent.Factory createChannel = createChannel();
        // On a first call, counter 1 gives pending 56, and createChannel turns that into counter
        // 125. This line then computes 158, leaving pending at 30.
        int i2 = counter + 33;
        pending = i2 % 128;
        if ((i2 % 2 != 0 ? '=' : 0) != '=') {
            return createChannel;
        }
        Object obj = null;
        obj.hashCode();
        return createChannel;
    }
}
