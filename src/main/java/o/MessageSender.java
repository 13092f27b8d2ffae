/*
 * Drains an IPC client's pending request queue while its state is 2. Each request is registered by
 * id, given a 30-second timeout and sent as a Message that carries a reply messenger and a bundle.
 * Queue access is synchronized on the client, but sending happens outside the lock. The loop exits
 * when the state changes or the queue empties, and it unbinds when idle.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class MessageSender implements java.lang.Runnable {
    public final IpcConnection client;

    public MessageSender(IpcConnection client) {
        this.client = client;
    }

    @Override // java.lang.Runnable
    public final void run() {
        while (true) {
            IpcRequest request;
            synchronized (this.client) {
                int state = this.client.state;
                // The state is rechecked on every pass, so a failure that changes it ends the
                // loop.
                if (state != 2) {
                    return;
                }
                if (this.client.pendingRequests.isEmpty()) {
                    this.client.unbindIfIdle();
                    return;
                }
                request = this.client.pendingRequests.poll();
                // The request is registered by id before it is sent, so the timeout and later
                // handling can find it.
                this.client.requestsById.put(request.requestId, request);
                // Schedule the request's timeout.
                IpcClient.getExecutor(this.client.ipcClient).schedule(new RequestTimeout(this.client, request), 30L, TimeUnit.SECONDS);
            }
            // Level 3 is Log.DEBUG.
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                String strValueOf = String.valueOf(request);
                // The added capacity of 8 is the length of "Sending ".
                StringBuilder sb = new StringBuilder(strValueOf.length() + 8);
                sb.append("Sending ");
                sb.append(strValueOf);
                Log.d("MessengerIpcClient", sb.toString());
            }
            Context context = IpcClient.getContext(this.client.ipcClient);
            Messenger messenger = this.client.replyMessenger;
            Message message = Message.obtain();
            message.what = request.what;
            // arg1 carries the request id so a reply can be matched to it.
            message.arg1 = request.requestId;
            message.replyTo = messenger;
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", request.isOneWay());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", request.data);
            message.setData(bundle);
            try {
                this.client.messengerWrapper.send(message);
            } catch (RemoteException e) {
                // After a send failure the loop continues, and the next state check decides
                // whether to stop.
                this.client.failConnection(2, e.getMessage());
            }
        }
    }
}
