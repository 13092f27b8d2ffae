/*
 * Thread that runs a given task under a given name and also holds a callback object that callers
 * can read back later.
 */
package o;

final class CombinedChart extends Thread {

    private final ThreadCallback callback;

    public CombinedChart(Runnable task, String name, ThreadCallback callback) {
        super(task, name);
        this.callback = callback;
    }

    public final ThreadCallback getCallback() {
        return callback;
    }
}
