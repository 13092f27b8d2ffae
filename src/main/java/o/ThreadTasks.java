/*
 * Declares a static post method taking a queue and a time, with an empty body.
 */
package o;

public final class ThreadTasks {
    public static void post(final TaskQueue tasks, final long time) {}
}
