/*
 * Finds scheduled work that is ready to run and asks the system alarm dispatcher to process a
 * delay-met command for each one. handleWork loads every scheduled WorkSpec and refreshes the
 * constraint proxies and the constraints tracker with that list. It then filters the list and
 * posts one command per eligible spec on the main thread, tagged with startId, before resetting
 * the tracker.
 */
package common;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.ConstraintProxy;

import java.util.ArrayList;
import java.util.List;

class DelayMetCommandHandler {
    private static final String TAG;
    private final Context context;
    private final int startId;
    /**
     * Built per handler with no callback, and in this code it is queried only synchronously inside
     * handleWork.
     */
    private final WorkConstraintsTracker constraintsTracker;
    private final SystemAlarmDispatcher dispatcher;

    DelayMetCommandHandler(final Context context, final int startId, final SystemAlarmDispatcher mDispatcher) {
        this.context = context;
        this.startId = startId;
        this.dispatcher = mDispatcher;
        final TaskExecutor taskExecutor = mDispatcher.getTaskExecutor();
        this.constraintsTracker = new WorkConstraintsTracker(context, taskExecutor, null);
    }

    void handleWork() {
        final List<WorkSpec> scheduledWork = this.dispatcher.getWorkManager().getWorkDatabase().workSpecDao().getScheduledWork();
        ConstraintProxy.updateAll(this.context, scheduledWork);
        // The tracker must hold the full list before areAllConstraintsMet is asked about any id
        // below.
        this.constraintsTracker.replace(scheduledWork);
        final ArrayList<WorkSpec> list = new ArrayList<>(scheduledWork.size());
        final long currentTimeMillis = System.currentTimeMillis();
        // Work that is due and has no constraints, or whose constraints are met, gets a delay-met command.
        for (final WorkSpec workSpec : scheduledWork) {
            final String workSpecId = workSpec.id;
            // A spec due at 1000, checked at 1500, with no constraints is kept; one due at 2000 is
            // skipped whatever its constraints.
            if (currentTimeMillis >= workSpec.calculateNextRunTime() && (!workSpec.hasConstraints() || this.constraintsTracker.areAllConstraintsMet(workSpecId))) {
                list.add(workSpec);
            }
        }
        for (final WorkSpec eligibleWorkSpec : list) {
            final String workSpecId = eligibleWorkSpec.id;
            final Intent intent = CommandHandler.createDelayMetIntent(this.context, workSpecId);
            Logger.get().debug(DelayMetCommandHandler.TAG, String.format("Creating a delay_met command for workSpec with id (%s)", workSpecId));
            final SystemAlarmDispatcher dispatcher = this.dispatcher;
            dispatcher.postOnMainThread(new SystemAlarmDispatcher.AddRunnable(dispatcher, intent, this.startId));
        }
        // Clears the tracked specs once every command has been posted.
        this.constraintsTracker.reset();
    }

    static {
        TAG = Logger.tagWithPrefix("ConstraintsCmdHandler");
    }
}
