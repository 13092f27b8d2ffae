package common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.HashMap;
import java.util.Map;

public class CommandHandler implements ExecutionListener {

    private static final String TAG = Logger.tagWithPrefix("CommandHandler");


    private final Context context;
    // ACTION_DELAY_MET commands keyed by work spec id
    private final Map<String, ExecutionListener> delayMetCommands;
    private final Object lock;

    static Intent createScheduleWorkIntent(Context context,
                                           String workSpecId) {

        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_SCHEDULE_WORK");
        intent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        return intent;
    }

    static Intent createDelayMetIntent(Context context, String workSpecId) {
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_DELAY_MET");
        intent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        return intent;
    }

    static Intent createStopWorkIntent(Context context,
                                       String workSpecId) {
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_STOP_WORK");
        intent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        return intent;
    }

    public static Intent createConstraintsChangedIntent(Context context) {
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_CONSTRAINTS_CHANGED");
        return intent;
    }

    static Intent createExecutionCompletedIntent(
            Context context,
            String workSpecId,
            boolean needsReschedule) {
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_EXECUTION_COMPLETED");
        intent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        intent.putExtra("KEY_NEEDS_RESCHEDULE", needsReschedule);
        return intent;
    }

    CommandHandler(Context context) {
        this.context = context;
        this.delayMetCommands = new HashMap<>();
        this.lock = new Object();
    }

    @Override
    public void onExecuted(String workSpecId, boolean needsReschedule) {
        synchronized (lock) {
            ExecutionListener listener = delayMetCommands.remove(workSpecId);
            if (listener != null) {
                listener.onExecuted(workSpecId, needsReschedule);
            }
        }
    }

    /**
     * @return {@code true} if there are ACTION_DELAY_MET commands still being handled.
     */
    boolean hasPendingCommands() {
        synchronized (lock) {
            return !delayMetCommands.isEmpty();
        }
    }

    void processCommand(Intent intent, int startId,
            CommandDispatcher commandsDispatcher) {

        String action = intent.getAction();
        if ("ACTION_CONSTRAINTS_CHANGED".equals(action)) {
            handleConstraintsChanged(intent, startId, commandsDispatcher);
        } else if ("ACTION_RESCHEDULE".equals(action)) {
            handleReschedule(intent, startId, commandsDispatcher);
        } else if (!hasRequiredKeys(intent.getExtras(), "KEY_WORKSPEC_ID")) {
            // All actions below require a workSpec id.
            Logger.get().error(TAG,
                    String.format("Invalid request for %s, requires %s.",
                            action,
                            "KEY_WORKSPEC_ID"));
        } else if ("ACTION_SCHEDULE_WORK".equals(action)) {
            handleScheduleWork(intent, startId, commandsDispatcher);
        } else if ("ACTION_DELAY_MET".equals(action)) {
            handleDelayMet(intent, startId, commandsDispatcher);
        } else if ("ACTION_STOP_WORK".equals(action)) {
            handleStopWork(intent, commandsDispatcher);
        } else if ("ACTION_EXECUTION_COMPLETED".equals(action)) {
            handleExecutionCompleted(intent, startId);
        } else {
            Logger.get().debug(TAG, String.format("Ignoring intent %s", intent));
        }
    }

    /**
     * Handles the {@code ACTION_SCHEDULE_WORK} command.
     *
     * @param intent   The {@link Intent} corresponding to the command.
     * @param startId  An identifier for the specific request were added to the queue.
     * @param dispatcher The instance of the {@link CommandDispatcher} that
     *                   is managing the dispatch.
     */
    private void handleScheduleWork(
            Intent intent,
            int startId,
            CommandDispatcher dispatcher) {

        Bundle extras = intent.getExtras();
        String workSpecId = extras.getString("KEY_WORKSPEC_ID");
        Logger.get().info(TAG, String.format("Handling schedule work for %s", workSpecId));
        WorkManagerImpl workManager = dispatcher.getWorkManager();
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        workDatabase.BuiltInFictitiousFunctionClassFactory();

        try {
            WorkSpec workSpec = workDatabase.hasFeature().getWorkSpec(workSpecId);
            if (workSpec == null) {
                Logger.get().debug(TAG, "Skipping scheduling " + workSpecId
                        + " because it's no longer in the DB");

            } else if (workSpec.state.isFinished()) {
                Logger.get().debug(TAG, "Skipping scheduling " + workSpecId
                        + "because it is finished.");

            } else {
                long triggerAt = workSpec.calculateNextRunTime();
                if (!workSpec.hasConstraints()) {
                    Logger.get().info(TAG,
                            String.format("Setting up Alarms for %s at %s", workSpecId, triggerAt));
                    AlarmScheduler.setAlarm(context, dispatcher.getWorkManager(), workSpecId, triggerAt);
                } else {
                    // Schedule an alarm irrespective of whether all constraints matched.
                    Logger.get().info(TAG,
                            String.format("Opportunistically setting an alarm for %s at %s",
                                    workSpecId,
                                    triggerAt));
                    AlarmScheduler.setAlarm(context, dispatcher.getWorkManager(), workSpecId, triggerAt);

                    // Schedule an ACTION_CONSTRAINTS_CHANGED command.
                    Intent constraintChangedIntent = createConstraintsChangedIntent(context);
                    dispatcher.addCommand(new CommandDispatcher.ConstraintsChangedRunnable(dispatcher, constraintChangedIntent, startId));
                }
                workDatabase.readMillis();
            }
        } finally {
            workDatabase.findIgnoreUnknownProperties();
        }
    }

    /**
     * Handles the {@link Intent}'s with the {@code ACTION_DELAY_MET} action.
     */
    private void handleDelayMet(
            Intent intent,
            int startId,
            CommandDispatcher dispatcher) {

        Bundle extras = intent.getExtras();
        synchronized (lock) {
            String workSpecId = extras.getString("KEY_WORKSPEC_ID");
            Logger.get().info(TAG, String.format("Handing delay met for %s", workSpecId));
            if (!delayMetCommands.containsKey(workSpecId)) {
                DelayMetCommand delayMetCommand = new DelayMetCommand(context, startId, workSpecId, dispatcher);
                delayMetCommands.put(workSpecId, delayMetCommand);
                delayMetCommand.execute();
            } else {
                Logger.get().info(TAG,
                        String.format("WorkSpec %s is already being handled for ACTION_DELAY_MET",
                                workSpecId));
            }
        }
    }

    /**
     * Handles the {@code ACTION_STOP_WORK} command.
     *
     * @param intent   The {@link Intent} corresponding to the command.
     * @param dispatcher The instance of the {@link CommandDispatcher} that
     *                   is managing the dispatch.
     */
    private void handleStopWork(
            Intent intent,
            CommandDispatcher dispatcher) {

        Bundle extras = intent.getExtras();
        String workSpecId = extras.getString("KEY_WORKSPEC_ID");
        Logger.get().info(TAG, String.format("Handing stopWork work for %s", workSpecId));
        WorkManagerImpl workManager = dispatcher.getWorkManager();
        workManager.stopWork(workSpecId);
        AlarmScheduler.cancelAlarm(context, dispatcher.getWorkManager(), workSpecId);
        dispatcher.onExecuted(workSpecId, false);
    }

    /**
     * Handles the {@code ACTION_CONSTRAINTS_CHANGED} command.
     *
     * @param intent   The {@link Intent} corresponding to the command.
     * @param startId  An identifier for the specific request were added to the queue.
     * @param dispatcher The instance of the {@link CommandDispatcher} that
     *                   is managing the dispatch.
     */
    private void handleConstraintsChanged(
            Intent intent,
            int startId,
            CommandDispatcher dispatcher) {

        Logger.get().info(TAG, String.format("Handling constraints changed %s", intent));
        new ConstraintsChangedCommand(context, startId, dispatcher).execute();
    }

    /**
     * Handles the {@code ACTION_RESCHEDULE} command.
     *
     * @param intent   Intent corresponding to the command.
     * @param startId  An identifier for the specific request were added to the queue.
     * @param dispatcher The instance of the {@link CommandDispatcher} that
     *                   is managing the dispatch.
     */
    private void handleReschedule(
            Intent intent,
            int startId,
            CommandDispatcher dispatcher) {

        Logger.get().info(TAG, String.format("Handling reschedule %s, %s", intent, startId));
        WorkManagerImpl workManager = dispatcher.getWorkManager();
        workManager.rescheduleEligibleWork();
    }

    /**
     * Handles the {@link Intent}'s with the {@code ACTION_EXECUTION_COMPLETED} action.
     */
    private void handleExecutionCompleted(Intent intent, int startId) {
        Bundle extras = intent.getExtras();
        String workSpecId = extras.getString("KEY_WORKSPEC_ID");
        boolean needsReschedule = extras.getBoolean("KEY_NEEDS_RESCHEDULE");

        Logger.get().info(TAG, String.format("Handling onExecutionCompleted %s, %s", intent, startId));
        onExecuted(workSpecId, needsReschedule);
    }

    private static boolean hasRequiredKeys(
            Bundle bundle,
            String... keys) {
        if (bundle == null || bundle.isEmpty()) {
            return false;
        }
        for (String key : keys) {
            if (bundle.get(key) == null) {
                return false;
            }
        }
        return true;
    }
}
