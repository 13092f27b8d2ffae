/*
 * Supplies a new EditProfileFragmentFactory on each get(), assembled from the root, child and
 * access$6100 parts of the enclosing FeedNavigatorComponent. get() sets sNext before and after
 * calling create(), and create() sets sCounter from sNext. Both counters are static, so every
 * instance steps the same pair.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedNavigatorFragmentModule_ContributeEditProfileFragment$core_release;

import javax.inject.Provider;

class ActionIndexShortcutProvider implements Provider {
    // Counters that drive the opaque branch checks below.
    private static int sNext = 1;
    /**
     * Invariant: sCounter stays even and sNext odd. get() adds 11 or 31 to the even sCounter,
     * create() adds 105 to the odd sNext, and modulo 128 keeps parity.
     */
    private static int sCounter;
    final InjectionGraph.FeedNavigatorComponent outer;

    ActionIndexShortcutProvider(InjectionGraph.FeedNavigatorComponent component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        // First call: sNext becomes 11. After create() moves sCounter to 116, the second sum gives
        // 147, stored as 19.
        int i = sCounter + 11;
        sNext = i % 128;
        int i2 = i % 2;
        UserActivityFeedNavigatorFragmentModule_ContributeEditProfileFragment$core_release.Subcomponent.Factory create = create();
        int i3 = sCounter + 31;
        sNext = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    public UserActivityFeedNavigatorFragmentModule_ContributeEditProfileFragment$core_release.Subcomponent.Factory create() {
        InjectionGraph.EditProfileFragmentFactory factory = new InjectionGraph.EditProfileFragmentFactory(InjectionGraph.FeedNavigatorComponent.rootComponent(this.outer), InjectionGraph.FeedNavigatorComponent.childComponent(this.outer), InjectionGraph.FeedNavigatorComponent.access$6100(this.outer));
        int i = sNext + 105;
        sCounter = i % 128;
        // sNext is odd, so i is even and the ternary yields the backslash character, which differs
        // from 'O', so the factory is returned here. First call: 11 + 105 = 116.
        if ((i % 2 != 0 ? 'O' : '\\') != 'O') {
            return factory;
        }
        int length = ((Object[]) null).length;
        return factory;
    }
}
