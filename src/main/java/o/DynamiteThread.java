/*
 * Thread that drops to Android's lowest scheduling priority and then blocks until it is
 * interrupted.
 */
package o;

import android.os.Process;

final class DynamiteThread extends Thread {
    /**
     * str is ignored, so the thread name is always fixed by the super call.
     */
    DynamiteThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, "GmsDynamite");
    }

    @Override
    public final void run() {
        Process.setThreadPriority(19);
        // Idles at the lowest priority until interrupted.
        synchronized (this) {
            try {
                while (true) {
                    // Waiting in a loop means notify or spurious wakeups never end the thread;
                    // only an interrupt does.
                    wait();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
