/*
 * Each get returns a new ListErrorItemSubcomponentFactory, built in create from what
 * appComponentOf and subcomponentOf return for the held activity subcomponent. Both methods set
 * counter from seed plus a fixed offset and choose a branch by the parity of that sum.
 */
package o;

import com.calmevan.errors.notifications.digital.ErrorsNotificationsModule_ContributesListErrorItem$errors_notifications_digital_release;

import javax.inject.Provider;

class SelectionCallbackProvider implements Provider {
    final AppComponentImpl.ActivitySubcomponentImpl outer;
    // Branch state shared by all instances; the null dereferences below are deliberate traps.
    private static int counter;
    /**
     * Only read in this class, so it stays 1 and the parity tests below always come out the same.
     */
    private static int seed = 1;

    SelectionCallbackProvider(AppComponentImpl.ActivitySubcomponentImpl activitySubcomponent) {
        this.outer = activitySubcomponent;
    }

    public ErrorsNotificationsModule_ContributesListErrorItem$errors_notifications_digital_release.ListErrorItemSubcomponent.Factory create() {
        AppComponentImpl.ListErrorItemSubcomponentFactory factory = new AppComponentImpl.ListErrorItemSubcomponentFactory(AppComponentImpl.ActivitySubcomponentImpl.appComponentOf(this.outer), AppComponentImpl.ActivitySubcomponentImpl.subcomponentOf(this.outer));
        int i = seed + 29;
        counter = i % 128;
        // i is 1 + 29 = 30, which is even, so 94 is chosen and the factory returns here.
        if ((i % 2 != 0 ? 66 : 94) != 66) {
            return factory;
        }
        int length = ((Object[]) null).length;
        return factory;
    }

    @Override
    public Object get() {
        ErrorsNotificationsModule_ContributesListErrorItem$errors_notifications_digital_release.ListErrorItemSubcomponent.Factory create;
        int i = seed + 57;
        counter = i % 128;
        // i is 1 + 57 = 58, which is even, so the condition holds and the first create call runs.
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            create = create();
        } else {
            create = create();
            int length = ((Object[]) null).length;
        }
        return create;
    }
}
