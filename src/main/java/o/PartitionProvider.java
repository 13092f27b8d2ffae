/*
 * Supplies SearchTagsFragment subcomponent factories. get calls createAll, which builds a new
 * Injector.SearchTagsFragmentFactory from the root and screen components read through outer. get
 * writes sideChannel only at its end, after both methods have set counter from it, so each get
 * call advances sideChannel once.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeSearchTagsFragment$tags_platform_digital_common_release.SearchTagsFragmentSubcomponent;

import javax.inject.Provider;

/** Provides the factory for the SearchTagsFragment subcomponent. */
class PartitionProvider implements Provider {
    private static int sideChannel;
    private static int counter = 1;
    final Injector.ScreenComponent outer;

    PartitionProvider(Injector.ScreenComponent component) {
        this.outer = component;
    }

    public SearchTagsFragmentSubcomponent.Factory createAll() {
        SearchTagsFragmentSubcomponent.Factory partition = new Injector.SearchTagsFragmentFactory(Injector.ScreenComponent.getRootComponent(this.outer), Injector.ScreenComponent.getScreenComponent(this.outer));
        int i = (sideChannel + 73) % 128;
        counter = i;
        int i2 = i % 2;
        int i3 = 0;
        if (i2 == 0) {
            i3 = 1;
        }
        if (i3 != 1) {
            return partition;
        }
        Object obj = null;
        obj.hashCode();
        return partition;
    }

    @Override
    public Object get() {
        int i = (sideChannel + 59) % 128;
        counter = i;
        boolean z = i % 2 != 0;
        SearchTagsFragmentSubcomponent.Factory createAll = createAll();
        // Starting from sideChannel 0, createAll leaves counter at 73. sideChannel therefore
        // becomes (73 + 99) % 128 = 44 for the next call.
        int i2 = (counter + 99) % 128;
        sideChannel = i2;
        int i3 = i2 % 2;
        return createAll;
    }
}
