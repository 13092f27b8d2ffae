/*
 * Supplies a new HeartRateTileViewFactory on each get(). It is built from five parts of the
 * enclosing MetricsTabComponent: root, child, grandchild, great-grandchild and access$5300. get()
 * chooses a branch by counter parity, obtains the factory from create(), then steps the counters
 * again before returning. The second check reads the sNext that create() writes, and both counters
 * are static and shared by all instances.
 */
package o;

import com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule_ContributesHeartRateTileView$tabs_release;

import javax.inject.Provider;

class CallbackBoundsProvider implements Provider {
    // Counters that drive the opaque branch checks below.
    private static int sCounter = 1;
    /**
     * Invariant: sCounter stays odd and sNext even. get() stores (sNext + 67) % 128 and (sNext +
     * 39) % 128, create() stores (sCounter + 1) % 128, and modulo 128 keeps parity.
     */
    private static int sNext;
    final InjectionGraph.MetricsTabComponent outer;

    CallbackBoundsProvider(InjectionGraph.MetricsTabComponent component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        MetricsTabFragmentModule_ContributesHeartRateTileView$tabs_release.Subcomponent.Factory create;
        int i = sNext + 67;
        sCounter = i % 128;
        // i is odd (first call 0 + 67 = 67), so the ternary gives 26, which is not the form-feed
        // character, and the else branch runs.
        if ((i % 2 == 0 ? '\f' : 26) == '\f') {
            create = create();
            int length = ((Object[]) null).length;
        } else {
            create = create();
        }
        // This reads the sNext that create() stored: 68 + 39 = 107 on the first call. That is odd,
        // so the ternary yields 'F', which differs from 'A', and the factory is returned here.
        int i2 = sNext + 39;
        sCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 'A' : 'F') != 'A') {
            return create;
        }
        ((Object) null).hashCode();
        return create;
    }

    public MetricsTabFragmentModule_ContributesHeartRateTileView$tabs_release.Subcomponent.Factory create() {
        InjectionGraph.MetricsTabComponent component = this.outer;
        MetricsTabFragmentModule_ContributesHeartRateTileView$tabs_release.Subcomponent.Factory factory = new InjectionGraph.HeartRateTileViewFactory(InjectionGraph.MetricsTabComponent.rootComponent(component), InjectionGraph.MetricsTabComponent.childComponent(this.outer), InjectionGraph.MetricsTabComponent.grandchildComponent(this.outer), InjectionGraph.MetricsTabComponent.greatGrandchildComponent(this.outer), InjectionGraph.MetricsTabComponent.access$5300(this.outer));
        int i = sCounter + 1;
        sNext = i % 128;
        // sCounter is odd, so i is even (first call 67 + 1 = 68). The ternary yields '?', which
        // differs from '(', so the factory is returned here.
        if ((i % 2 != 0 ? '(' : '?') != '(') {
            return factory;
        }
        int i2 = 11 / 0;
        return factory;
    }
}
