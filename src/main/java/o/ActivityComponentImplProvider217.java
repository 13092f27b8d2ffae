/*
 * Each get call returns a new RemoveAllFooterFactory, built in createReceiver from owner's
 * singleton and activity components. The two counters feed each other across calls: get sets state
 * from seed, and createReceiver sets seed from state.
 */
package o;

import com.calmevan.stackedclasses.digital.dagger.StacksModule_ContributeRemoveAllFooter$stacked_classes_platform_digital_release;

import javax.inject.Provider;

class ActivityComponentImplProvider217 implements Provider {
    // Counters that only steer the opaque branches below.
    private static int state = 1;
    private static int seed;
    final AppComponent.ActivityComponentImpl owner;

    ActivityComponentImplProvider217(AppComponent.ActivityComponentImpl owner) {
        this.owner = owner;
    }

    public StacksModule_ContributeRemoveAllFooter$stacked_classes_platform_digital_release.RemoveAllFooterSubcomponent.Factory createReceiver() {
        AppComponent.RemoveAllFooterFactory factory = new AppComponent.RemoveAllFooterFactory(
                AppComponent.ActivityComponentImpl.singletonComponent(owner),
                AppComponent.ActivityComponentImpl.activityComponent(owner));
        // state is odd whenever this runs, so next is even, branch is 62, and the factory is
        // returned at the end; on the first call state is 109, next is 150, and seed becomes 22.
        int next = state + 41;
        seed = next % 128;
        int branch = next % 2 != 0 ? 32 : 62;
        if (branch != 62) {
            int length = ((Object[]) null).length;
            return factory;
        }
        return factory;
    }

    @Override
    public Object get() {
        int next = seed + 109;
        state = next % 128;
        int parity = next % 2;
        StacksModule_ContributeRemoveAllFooter$stacked_classes_platform_digital_release.RemoveAllFooterSubcomponent.Factory factory = createReceiver();
        // seed, just made even by createReceiver, plus 19 keeps state odd for the next call; the
        // first call sets it to 41.
        int after = seed + 19;
        state = after % 128;
        int afterParity = after % 2;
        return factory;
    }
}
