/*
 * Produces a manage-sheet fragment subcomponent factory for injection via the raw Provider
 * interface, so get() is typed Object. get() calls createView() for the actual construction.
 * createView() reads three component references from the owning manage-account subcomponent and
 * hands them to a newly created factory, so instances are never shared between calls.
 */
package o;

import com.calmevan.manage.account.digital.dagger.ManageAccountFragmentModule_ContributesManageAmazonSheetFragment$manage_account_digital_release;

import javax.inject.Provider;

class ThresholdCheckedTextProvider implements Provider {
    private static int seed = 1;
    private static int state;
    final AppComponent.ManageAccountFragmentSubcomponentImpl owner;

    ThresholdCheckedTextProvider(AppComponent.ManageAccountFragmentSubcomponentImpl owner) {
        this.owner = owner;
    }

    /**
     * The factory comes only from createView(). This method stores nothing, so repeated calls do
     * not return the same object.
     */
    @Override
    public Object get() {
        int i = seed + 15;
        state = i % 128;
        ManageAccountFragmentModule_ContributesManageAmazonSheetFragment$manage_account_digital_release.ManageAmazonSheetFragmentSubcomponent.Factory factory = createView();
        int i2 = state + 35;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            return factory;
        }
        int i3 = 35 / 0;
        return factory;
    }

    public ManageAccountFragmentModule_ContributesManageAmazonSheetFragment$manage_account_digital_release.ManageAmazonSheetFragmentSubcomponent.Factory createView() {
        // Passes access$6600, the parent component and the self component of owner, in that order,
        // to the constructor of a new factory instance.
        AppComponent.ManageAmazonSheetFragmentSubcomponentFactory factory = new AppComponent.ManageAmazonSheetFragmentSubcomponentFactory(AppComponent.ManageAccountFragmentSubcomponentImpl.access$6600(this.owner), AppComponent.ManageAccountFragmentSubcomponentImpl.getParentComponent(this.owner), AppComponent.ManageAccountFragmentSubcomponentImpl.getSelfComponent(this.owner));
        int i = seed + 15;
        state = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return factory;
    }
}
