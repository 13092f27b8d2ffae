/*
 * Runs once a connection yields a binder. It installs the service interface on the owner's
 * manager, reports the binding, clears the binding flag and then drains the manager's pending
 * tasks.
 */
package o;

import android.os.IBinder;

import java.util.Iterator;

final class AchievementCellViewDelegateExternalSyntheticLambda0 extends CustomEventFieldCompanion
{
    final ManagerConnection owner;
    final IBinder binder;
    
    AchievementCellViewDelegateExternalSyntheticLambda0(final ManagerConnection owner, final IBinder binder) {
        this.owner = owner;
        this.binder = binder;
    }
    
    @Override
    public final void execute() {
        ObjectMapper.setService(this.owner.manager, ServiceStub.asInterface(this.binder));
        ObjectMapper.onServiceBound(this.owner.manager);
        ObjectMapper.setBinding(this.owner.manager, false);
        // Pending tasks run in list order only after the service is set and the binding flag
        // cleared. The list is emptied afterwards, so a task is not run again by a later
        // execution.
        final Iterator<java.lang.Runnable> iterator = ObjectMapper.getPendingTasks(this.owner.manager).iterator();
        while (iterator.hasNext()) {
            iterator.next().run();
        }
        ObjectMapper.getPendingTasks(this.owner.manager).clear();
    }
}
