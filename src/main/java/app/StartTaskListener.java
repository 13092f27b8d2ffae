/*
 * On completion, passes the task result, together with the stored activity and completion action,
 * to TaskRunner.startPendingTask for the stored runner. The runner, activity and action are fixed
 * at construction and never reassigned. sequenceCounter and sequenceMarker are static, so all
 * listeners share them, and each onComplete call steps them forward modulo 128.
 */
package app;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class StartTaskListener implements CompletionListener {
	private static int sequenceCounter;
	private static int sequenceMarker = 1;
	public final Activity activity;
	public final Function0 completionAction;
	public final TaskRunner taskRunner;
	@Override
	public final void onComplete(TaskResult taskResult) {
		int next;
		int i = 2 % 2;
		int next2 = sequenceMarker + 1;
		sequenceCounter = next2 % 128;
		if (next2 % 2 != 0) {
			TaskRunner.startPendingTask(this.taskRunner, this.activity, this.completionAction, taskResult);
			next = 93 / 0;
		} else {
			TaskRunner.startPendingTask(this.taskRunner, this.activity, this.completionAction, taskResult);
		}
		int i2 = sequenceCounter + 55;
		sequenceMarker = i2 % 128;
		if (i2 % 2 == 0) {
			Object obj = null;
			obj.hashCode();
			throw null;
		}
	}

	public StartTaskListener(TaskRunner taskRunner, Activity activity, Function0 function0) {
		this.taskRunner = taskRunner;
		this.activity = activity;
		this.completionAction = function0;
	}
}
