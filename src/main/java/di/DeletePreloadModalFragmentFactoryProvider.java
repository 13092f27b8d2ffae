/*
 * Returns a new subcomponent factory on each get call; create builds it from the root, parent and
 * self components of the enclosing preloaded-classes subcomponent in outer. get and create share
 * the static counters, and each reads one counter and rewrites the other.
 */
package di;

import com.calmevan.classes.list.digital.classes.preload.PreloadedClassesModule_ContributeDeletePreloadModalFragment$classes_list_release;

import javax.inject.Provider;

class DeletePreloadModalFragmentFactoryProvider implements Provider {
    // Counters that drive the obfuscated branch checks below.
    private static int seed = 1;
    private static int state = 0;
    final ComponentGraph.PreloadedClassesSubcomponentImpl outer;

    DeletePreloadModalFragmentFactoryProvider(ComponentGraph.PreloadedClassesSubcomponentImpl component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        // On the first call i is 123, but create soon overwrites seed with state + 89 = 89.
        int i = state + 123;
        seed = i % 128;
        PreloadedClassesModule_ContributeDeletePreloadModalFragment$classes_list_release.DeletePreloadModalFragmentSubcomponent.Factory factory = create();
        // On the first call i2 is 89 + 99 = 188, so state becomes 60. state stays even from call
        // to call, so i2 stays even and this block is not entered.
        int i2 = seed + 99;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }

    public PreloadedClassesModule_ContributeDeletePreloadModalFragment$classes_list_release.DeletePreloadModalFragmentSubcomponent.Factory create() {
        ComponentGraph.DeletePreloadModalFragmentSubcomponentFactory factory = new ComponentGraph.DeletePreloadModalFragmentSubcomponentFactory(ComponentGraph.PreloadedClassesSubcomponentImpl.rootComponent(this.outer), ComponentGraph.PreloadedClassesSubcomponentImpl.parentComponent(this.outer), ComponentGraph.PreloadedClassesSubcomponentImpl.selfComponent(this.outer));
        int i = state + 89;
        seed = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }
}
