/*
 * Each get call returns a new StackItemFactory, which createWidth builds from the singleton and
 * activity components owner yields. get and createWidth hand the counters back and forth: get sets
 * state from seed, createWidth sets seed from that state, and get then sets seed again.
 */
package o;

import com.calmevan.stackedclasses.digital.dagger.StacksModule_ContributeStackItem$stacked_classes_platform_digital_release;

import javax.inject.Provider;

class ActivityComponentImplProvider216 implements Provider {
    // Counters that only steer the opaque branches below.
    private static int seed;
    private static int state = 1;
    final AppComponent.ActivityComponentImpl owner;

    ActivityComponentImplProvider216(AppComponent.ActivityComponentImpl owner) {
        this.owner = owner;
    }

    public StacksModule_ContributeStackItem$stacked_classes_platform_digital_release.StackItemSubcomponent.Factory createWidth() {
        AppComponent.StackItemFactory factory = new AppComponent.StackItemFactory(
                AppComponent.ActivityComponentImpl.singletonComponent(owner),
                AppComponent.ActivityComponentImpl.activityComponent(owner));
        // state is seed plus 101, and seed stays even, so state is odd and next is even; that
        // gives 98 and a direct return, e.g. state 101 and next 118 on the first call.
        int next = state + 17;
        seed = next % 128;
        if ((next % 2 != 0 ? 78 : 98) != 78) {
            return factory;
        }
        int crash = 8 / 0;
        return factory;
    }

    @Override
    public Object get() {
        int next = seed + 101;
        state = next % 128;
        int parity = next % 2;
        StacksModule_ContributeStackItem$stacked_classes_platform_digital_release.StackItemSubcomponent.Factory factory = createWidth();
        // after is an odd state plus 21, so it is even; on the first call it is 122, so the test
        // gives 0 and get returns the factory.
        int after = state + 21;
        seed = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return factory;
        }
        int crash = 97 / 0;
        return factory;
    }
}
