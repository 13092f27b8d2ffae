/*
 * Each get call returns a new StackSummaryFactory, which createChannel builds from owner's
 * singleton and activity components. Only state is assigned here, so seed stays 0 and every call
 * follows the same path through get.
 */
package o;

import com.calmevan.stackedclasses.digital.dagger.StacksModule_ContributeStackSummary$stacked_classes_platform_digital_release;

import javax.inject.Provider;

class ActivityComponentImplProvider218 implements Provider {
    // Counters that only steer the opaque branches below.
    private static int seed;
    private static int state = 1;
    /**
     * Fixed at construction; createChannel fetches both components from it before building the
     * factory.
     */
    final AppComponent.ActivityComponentImpl owner;

    ActivityComponentImplProvider218(AppComponent.ActivityComponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        int next = seed + 57;
        state = next % 128;
        StacksModule_ContributeStackSummary$stacked_classes_platform_digital_release.StackSummarySubcomponent.Factory factory;
        // With seed at 0, next is 57, which is odd, so the test gives 13 and createChannel runs in
        // the first branch.
        if ((next % 2 == 0 ? 53 : 13) != 53) {
            factory = createChannel();
        } else {
            factory = createChannel();
            int crash = 71 / 0;
        }
        int after = seed + 73;
        state = after % 128;
        // after is 73, which is odd and gives 57, so get returns the factory without reaching the
        // lines below.
        if ((after % 2 == 0 ? 75 : 57) != 75) {
            return factory;
        }
        int crash = 65 / 0;
        return factory;
    }

    public StacksModule_ContributeStackSummary$stacked_classes_platform_digital_release.StackSummarySubcomponent.Factory createChannel() {
        AppComponent.SingletonComponentImpl singleton = AppComponent.ActivityComponentImpl.singletonComponent(owner);
        AppComponent.ActivityComponentImpl activity = AppComponent.ActivityComponentImpl.activityComponent(owner);
        AppComponent.StackSummaryFactory factory = new AppComponent.StackSummaryFactory(singleton, activity);
        int next = seed + 57;
        state = next % 128;
        int parity = next % 2;
        return factory;
    }
}
