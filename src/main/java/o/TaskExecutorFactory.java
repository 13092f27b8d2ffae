/*
 * Static helpers: getTaskExecutor always returns null and isAvailable always returns true.
 */
package o;

public final class TaskExecutorFactory {
    public static TaskRunner getTaskExecutor(TaskRunnerSource defaultTaskExecutor) {
        return null;
    }

    public static boolean isAvailable(TaskRunnerSource defaultTaskExecutor) {
        return true;
    }
}
