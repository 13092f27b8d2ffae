/*
 * Runs all work on connection managers through one Handler bound to the given Looper: callers post
 * numbered messages, and handleMessage carries them out on that looper's thread. Managers are
 * created lazily and cached by a string key taken from each request's listener, so requests with
 * equal keys share one manager. After messages 1, 3, 4 and 5 an idle check (message 6) is
 * scheduled 15 seconds later, and it may reschedule itself. The instance is also the managers'
 * callback, and the enabled flag is reported back through that callback.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class ConnectionManager implements Handler.Callback, accessgetParameterTypeSize.ProtoBufTypeBuilder {
    private final Context context;
    private boolean enabled;
    private final Handler handler;
    /**
     * Filled only by getOrCreateManager; HashMap is not synchronized, so access should stay on the
     * handler's thread.
     */
    private final Map<String, accessgetParameterTypeSize> managers = new HashMap<>();

    public ConnectionManager(Context context, Looper looper) {
        this.context = context;
        // Passing this as the callback routes every message sent through this handler to
        // handleMessage on the looper's thread.
        this.handler = new Handler(looper, this);
    }

    /**
     * Only queues message 3; the request's manager is looked up or created later, on the handler
     * thread.
     */
    public void postRequest(onSetRepeatMode request) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(3, request));
    }

    void scheduleIdleCheck(accessgetParameterTypeSize manager) {
        // Removing any pending check for this same manager first keeps at most one check queued
        // per manager, so each call restarts the 15-second timer.
        this.handler.removeMessages(6, manager);
        Handler handler = this.handler;
        handler.sendMessageDelayed(handler.obtainMessage(6, manager), 15000);
    }

    /**
     * Message 1 makes the manager run its three setup calls in a fixed order and then starts an
     * idle check.
     */
    @Override // o.accessgetParameterTypeSize.ProtoBufTypeBuilder
    public void setIconSize(accessgetParameterTypeSize manager) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(1, manager));
    }

    /**
     * Message 2 fires after delayMillis and calls the manager's no-argument setIconSize on the
     * handler thread.
     */
    @Override // o.accessgetParameterTypeSize.ProtoBufTypeBuilder
    public void findIgnoreUnknownProperties(accessgetParameterTypeSize manager, long delayMillis) {
        Handler handler = this.handler;
        handler.sendMessageDelayed(handler.obtainMessage(2, manager), delayMillis);
    }

    @Override // android.os.Handler.Callback
    public boolean handleMessage(Message message) {
        int what = message.what;
        if (what == 1) {
            accessgetParameterTypeSize manager = (accessgetParameterTypeSize) message.obj;
            // All three calls run inside one message, so no other queued message can run between
            // them.
            manager.getCertificatePinner();
            manager.getPurchaseDetailsMap();
            manager.accessgetALLcp();
            scheduleIdleCheck(manager);
        } else if (what == 2) {
            ((accessgetParameterTypeSize) message.obj).setIconSize();
        } else if (what == 3) {
            onSetRepeatMode request = (onSetRepeatMode) message.obj;
            // The manager is chosen by the key from the request's listener and is created on first
            // use.
            accessgetParameterTypeSize manager = getOrCreateManager(request.setIconSize());
            manager.ProtoBufTypeBuilder(request);
            scheduleIdleCheck(manager);
        } else if (what == 4) {
            // Messages 4 and 5 carry a PendingRequest that pairs a target with a request; both go
            // to the request's manager and differ only in which manager method receives them.
            PendingRequest pendingRequest = (PendingRequest) message.obj;
            accessgetParameterTypeSize manager = getOrCreateManager(pendingRequest.getRequest().setIconSize());
            manager.setIconSize(pendingRequest.getTarget(), pendingRequest.getRequest());
            scheduleIdleCheck(manager);
        } else if (what == 5) {
            PendingRequest pendingRequest = (PendingRequest) message.obj;
            accessgetParameterTypeSize manager = getOrCreateManager(pendingRequest.getRequest().setIconSize());
            manager.accessgetALLcp(pendingRequest.getTarget(), pendingRequest.getRequest());
            scheduleIdleCheck(manager);
        } else if (what == 6) {
            accessgetParameterTypeSize manager = (accessgetParameterTypeSize) message.obj;
            // Check again later while no requests are queued and the manager has not finished.
            if (!this.handler.hasMessages(3) && !this.handler.hasMessages(4) && !this.handler.hasMessages(5) && !manager.BuiltInFictitiousFunctionClassFactory()) {
                // Once this chain stops, the next message 1, 3, 4 or 5 for the manager starts a
                // new one.
                scheduleIdleCheck(manager);
            }
        } else {
            Log.e("ConnectionManager", "Received unknown message: " + message.what);
            // Returning false lets the Handler fall through to its own handleMessage for this
            // message.
            return false;
        }
        return true;
    }

    /**
     * Example: two requests whose listeners give the same key get the cached manager; a new key
     * builds a manager from this context, the listener, a fresh getTeamType and this as callback.
     */
    accessgetParameterTypeSize getOrCreateManager(WebSocketListener webSocketListener) {
        String key = webSocketListener.findIgnoreUnknownProperties();
        accessgetParameterTypeSize manager = this.managers.get(key);
        if (manager != null) {
            return manager;
        }
        accessgetParameterTypeSize newManager = new accessgetParameterTypeSize(this.context, webSocketListener, new getTeamType(), this);
        this.managers.put(key, newManager);
        return newManager;
    }

    @Override // o.accessgetParameterTypeSize.ProtoBufTypeBuilder
    public boolean accessgetALLcp() {
        return this.enabled;
    }

    /**
     * Pairs a request with its target for messages 4 and 5.
     */
    static class PendingRequest {
        private onSetRepeatMode request;
        private getLoadingView target;

        onSetRepeatMode getRequest() {
            return this.request;
        }

        getLoadingView getTarget() {
            return this.target;
        }
    }
}
