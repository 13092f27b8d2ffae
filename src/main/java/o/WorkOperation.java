/*
 * Runnable work-cancellation operations. run() calls the subclass's runInternal and records
 * SUCCESS or a Failure wrapping the throwable in a future exposed by getOperation. The factories
 * forId, forName and forTag each cancel their matching work inside one database transaction, then
 * reschedule (always for id and name, only when requested for tag). cancelWork marks records
 * cancelled across the dependency graph, then stops the processor's work and tells each scheduler
 * to cancel.
 */
package o;

import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;
import java.util.UUID;

public abstract class WorkOperation implements Runnable {
	/**
	 * Created per operation and set by run() once runInternal returns or throws.
	 */
	private final OperationFuture future = new OperationFuture();

	@Override
	public void run() {
		try {
			runInternal();
			this.future.set(OperationResult.SUCCESS);
		} catch (Throwable th) {
			this.future.set(new OperationResult.State.Failure(th));
		}
	}

	abstract void runInternal();

	/**
	 * Database states are changed first, then the running work is stopped, then every scheduler
	 * from getIds drops the id.
	 */
	void cancelWork(WorkRequestRef workRequestRef, String str) {
		cancelWorkSpecs(workRequestRef.getWorkDatabase(), str);
		workRequestRef.getProcessor().stopWork(str);
		for (WorkScheduler scheduler : workRequestRef.getIds()) {
			scheduler.cancel(str);
		}
	}

	void rescheduleEligible(WorkRequestRef workRequestRef) {
		WorkerUtils.updateWork(workRequestRef.getWorkManagerImpl(), workRequestRef.getWorkDatabase(), workRequestRef.getIds());
	}

	// Cancels the given work and, breadth first, all work that depends on it.
	private void cancelWorkSpecs(WorkDatabase workDatabase, String str) {
		WorkSpecStore workSpecStore = workDatabase.workSpecDao();
		DependencyStore dependencyStore = workDatabase.dependencyDao();
		LinkedList linkedList = new LinkedList();
		linkedList.add(str);
		while (true) {
			if (!linkedList.isEmpty()) {
				String str2 = (String) linkedList.remove();
				WorkStatus.State state = workSpecStore.getState(str2);
				// Only SUCCEEDED and FAILED records keep their state; everything else becomes
				// CANCELLED. Dependents are queued either way, so for A→B→C with A succeeded, A is
				// untouched while B and C are cancelled.
				if (!(state == WorkStatus.State.SUCCEEDED || state == WorkStatus.State.FAILED)) {
					workSpecStore.setState(WorkStatus.State.CANCELLED, str2);
				}
				// No visited set is kept, so an id reachable along two dependency paths is
				// processed once per path.
				linkedList.addAll(dependencyStore.getDependentWorkIds(str2));
			} else {
				return;
			}
		}
	}

	public static WorkOperation forId(final UUID uuid, final WorkRequestRef workRequestRef) {
		return new WorkOperation() {
			@Override
			void runInternal() {
				WorkDatabase workDatabase = workRequestRef.getWorkDatabase();
				workDatabase.beginTransaction();
				try {
					cancelWork(workRequestRef, uuid.toString());
					// Marked successful only if cancelWork returned; if it throws, endTransaction
					// rolls back and run() records a Failure.
					workDatabase.setTransactionSuccessful();
				} finally {
					workDatabase.endTransaction();
				}
				// Runs after the transaction has ended, so rescheduling sees the committed
				// cancellations.
				rescheduleEligible(workRequestRef);
			}
		};
	}

	public static WorkOperation forName(final String name, final WorkRequestRef workRequestRef) {
		return new WorkOperation() {
			@Override
			void runInternal() {
				WorkDatabase workDatabase = workRequestRef.getWorkDatabase();
				workDatabase.beginTransaction();
				try {
					// A name with no unfinished work commits an empty transaction and still
					// reschedules.
					for (String id : workDatabase.workSpecDao().getUnfinishedWorkWithName(name)) {
						cancelWork(workRequestRef, id);
					}
					workDatabase.setTransactionSuccessful();
				} finally {
					workDatabase.endTransaction();
				}
				rescheduleEligible(workRequestRef);
			}
		};
	}

	public static WorkOperation forTag(final String tag, final WorkRequestRef workRequestRef, final boolean reschedule) {
		return new WorkOperation() {
			@Override
			void runInternal() {
				WorkDatabase workDatabase = workRequestRef.getWorkDatabase();
				workDatabase.beginTransaction();
				try {
					for (String id : workDatabase.workSpecDao().getUnfinishedWorkWithTag(tag)) {
						cancelWork(workRequestRef, id);
					}
					workDatabase.setTransactionSuccessful();
				} finally {
					workDatabase.endTransaction();
				}
				// Unlike forId and forName, rescheduling here depends on the caller's flag.
				if (reschedule) {
					rescheduleEligible(workRequestRef);
				}
			}
		};
	}

	public OperationResult getOperation() {
		return this.future;
	}
}
