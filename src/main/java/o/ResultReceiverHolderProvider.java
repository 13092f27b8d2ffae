/*
 * Each get returns a new BillingDevFragmentSubcomponentFactory, built in create from what
 * appComponentOf and subcomponentOf return for the held activity subcomponent. Both methods write
 * counter from seed plus a fixed offset, and only create branches on the result.
 */
package o;

import com.calmevan.billing.ui.dev.BillingDevInjectorsModule_ContributeBillingDevFragment$billing_ui_dev_release;

import javax.inject.Provider;

class ResultReceiverHolderProvider implements Provider {
    // Branch state shared by all instances; the division by zero below is a deliberate trap.
    private static int counter;
    /**
     * Never assigned in this class, so it stays 1 and every sum below is the same on each call.
     */
    private static int seed = 1;
    final AppComponentImpl.ActivitySubcomponentImpl outer;

    ResultReceiverHolderProvider(AppComponentImpl.ActivitySubcomponentImpl activitySubcomponent) {
        this.outer = activitySubcomponent;
    }

    @Override
    public Object get() {
        int i = seed + 101;
        counter = i % 128;
        int i2 = i % 2;
        BillingDevInjectorsModule_ContributeBillingDevFragment$billing_ui_dev_release.BillingDevFragmentSubcomponent.Factory create = create();
        // Reads seed rather than the counter just written, so i3 is always 76.
        int i3 = seed + 75;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    public BillingDevInjectorsModule_ContributeBillingDevFragment$billing_ui_dev_release.BillingDevFragmentSubcomponent.Factory create() {
        AppComponentImpl.BillingDevFragmentSubcomponentFactory factory = new AppComponentImpl.BillingDevFragmentSubcomponentFactory(AppComponentImpl.ActivitySubcomponentImpl.appComponentOf(this.outer), AppComponentImpl.ActivitySubcomponentImpl.subcomponentOf(this.outer));
        int i = seed + 115;
        counter = i % 128;
        // i is 1 + 115 = 116, which is even, so the condition holds and the factory returns here.
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return factory;
        }
        int i2 = 57 / 0;
        return factory;
    }
}
