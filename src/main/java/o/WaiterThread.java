/*
 * A thread that lowers its priority and then blocks until it is interrupted.
 */
package o;

import android.os.Process;

final class WaiterThread extends Thread {
    WaiterThread(ThreadGroup threadGroup, String name) {
        // The thread name is a fixed literal rather than the name argument.
        super(threadGroup, "GmsDynamite");
    }

    @Override
    public final void run() {
        // Lowest priority; parks until interrupted.
        Process.setThreadPriority(19);
        // wait() needs this object's monitor; an interrupt leaves the loop and ends run().
        synchronized (this) {
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
