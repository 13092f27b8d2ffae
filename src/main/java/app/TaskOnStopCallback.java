/*
 * Lifecycle callback attached to an Activity's callback host. It keeps weak references to
 * ActivityStopListener objects and, when accessgetALLcp is called, notifies the listeners still
 * alive and empties the list. getOrCreate reuses the callback the host finds under the
 * "TaskOnStopCallback" tag, or builds one whose constructor registers it under that tag. Because
 * listeners are held weakly, a listener that nothing else references can be garbage-collected and
 * is then skipped.
 */
package app;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class TaskOnStopCallback extends LifecycleCallback {
    private final List<WeakReference<ActivityStopListener>> pendingCallbacks = new ArrayList<>();

    private TaskOnStopCallback(CallbackHost host) {
        super(host);
        ProtoBufTypeBuilder.registerCallback("TaskOnStopCallback", this);
    }

    public static TaskOnStopCallback getOrCreate(Activity activity) {
        CallbackHost host = bAj_(activity);
        TaskOnStopCallback callback = host.findCallback("TaskOnStopCallback", TaskOnStopCallback.class);
        return callback == null ? new TaskOnStopCallback(host) : callback;
    }

    public final void addCallback(ActivityStopListener listener) {
        synchronized (this.pendingCallbacks) {
            // Adding takes the same lock as accessgetALLcp, so a listener added from another
            // thread during notification is stored after the clear and kept for the next call.
            this.pendingCallbacks.add(new WeakReference<>(listener));
        }
    }

    // Notifies every listener that is still reachable, then forgets all of them.
    @Override
    public final void accessgetALLcp() {
        synchronized (this.pendingCallbacks) {
            Iterator<WeakReference<ActivityStopListener>> it = this.pendingCallbacks.iterator();
            while (it.hasNext()) {
                ActivityStopListener listener = it.next().get();
                // The reference of a collected listener returns null and is skipped.
                if (listener != null) {
                    listener.onActivityStopped();
                }
            }
            // Clearing after the loop means each registered listener is notified at most once.
            this.pendingCallbacks.clear();
        }
    }
}
