/*
 * Sends scheduler creation and scheduler lookup through optional, globally shared mapping hooks.
 * initScheduler either calls the callable itself or gives it to the init hook, and
 * applyScheduleHook returns the scheduler unchanged or transformed by the schedule hook. Any
 * Throwable from a callable or hook goes through ThrowableWrapper.propagate, and a null result on
 * the init path becomes a NullPointerException.
 */
package o;

import java.util.concurrent.Callable;

public final class SchedulerHooks
{
    // Optional hooks; while null, the schedulers are used as they are.
    private static volatile MappingFunction<Callable<TaskScheduler>, TaskScheduler> initHook;
    private static volatile MappingFunction<TaskScheduler, TaskScheduler> scheduleHook;

    /**
     * Path taken when no init hook is set; the null-result exception is thrown inside the try, so
     * it too passes through propagate.
     */
    static TaskScheduler callInit(final Callable<TaskScheduler> callable) {
        try {
            final TaskScheduler call = callable.call();
            if (call != null) {
                return call;
            }
            throw new NullPointerException("Scheduler Callable returned null");
        }
        catch (final Throwable t) {
            throw ThrowableWrapper.propagate(t);
        }
    }

    public static TaskScheduler initScheduler(final Callable<TaskScheduler> callable) {
        if (callable == null) {
            throw new NullPointerException("scheduler == null");
        }
        // Copies the volatile field once into a local, so a concurrent change cannot swap the hook
        // between the null check and its use.
        final MappingFunction<Callable<TaskScheduler>, TaskScheduler> initHook = SchedulerHooks.initHook;
        if (initHook == null) {
            return callInit(callable);
        }
        return applyInitHook(initHook, callable);
    }

    static TaskScheduler applyInitHook(final MappingFunction<Callable<TaskScheduler>, TaskScheduler> function, final Callable<TaskScheduler> callable) {
        final TaskScheduler applyHook = applyHook(function, callable);
        if (applyHook != null) {
            return applyHook;
        }
        throw new NullPointerException("Scheduler Callable returned null");
    }

    public static TaskScheduler applyScheduleHook(final TaskScheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        final MappingFunction<TaskScheduler, TaskScheduler> scheduleHook = SchedulerHooks.scheduleHook;
        if (scheduleHook == null) {
            return scheduler;
        }
        return (TaskScheduler)applyHook(scheduleHook, scheduler);
    }

    static <T, R> R applyHook(final MappingFunction<T, R> function, final T t) {
        try {
            return function.apply(t);
        }
        catch (final Throwable t2) {
            throw ThrowableWrapper.propagate(t2);
        }
    }
}
