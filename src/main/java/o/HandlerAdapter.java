/*
 * Wraps an android.os.Handler behind HandlerFacade and forwards queries, removals, posts and
 * empty-message sends directly. A Message obtained from the Handler is wrapped in a PooledMessage
 * taken from a static pool shared by all adapters and capped at 50. Sending a wrapper through
 * sendToTarget or sendMessageAtFrontOfQueue clears it and returns it to the pool. A wrapper is
 * therefore meant to be sent once and not used again afterwards, because a later obtainMessage may
 * hand it out again. Wrappers that are never sent do not go back to the pool.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

final class HandlerAdapter implements HandlerFacade {
    private final Handler handler;
    /**
     * Every access synchronizes on this list. The initial capacity of 50 equals the cap enforced
     * in releaseToPool.
     */
    private static final List<PooledMessage> messagePool = new ArrayList(50);

    /**
     * Pairs an obtained Message with the adapter that created it. Both fields are null while the
     * wrapper sits in the pool.
     */
    static final class PooledMessage implements HandlerFacade.PendingMessage {
        private HandlerAdapter adapter;
        private Message message;

        private PooledMessage() {
        }

        @Override // o.HandlerFacade.PendingMessage
        public void sendToTarget() {
            // The message is sent before recycle clears the field. Reversing these two calls would
            // leave nothing to send.
            Checks.checkNotNull(this.message).sendToTarget();
            recycle();
        }

        public boolean sendAtFrontOfQueue(Handler handler) {
            // The Handler's boolean result is kept before recycling so that it can still be
            // returned after the wrapper is cleared.
            boolean sendMessageAtFrontOfQueue = handler.sendMessageAtFrontOfQueue(Checks.checkNotNull(this.message));
            recycle();
            return sendMessageAtFrontOfQueue;
        }

        /**
         * Fields are cleared before pooling so a pooled wrapper keeps no Message or adapter
         * reachable.
         */
        private void recycle() {
            this.adapter = null;
            this.message = null;
            HandlerAdapter.releaseToPool(this);
        }

        public PooledMessage init(Message message, HandlerAdapter handlerAdapter) {
            this.message = message;
            this.adapter = handlerAdapter;
            return this;
        }
    }

    @Override // o.HandlerFacade
    public boolean hasMessages(int i) {
        return this.handler.hasMessages(i);
    }

    public HandlerAdapter(Handler handler) {
        this.handler = handler;
    }

    @Override // o.HandlerFacade
    public Looper getLooper() {
        return this.handler.getLooper();
    }

    @Override // o.HandlerFacade
    public HandlerFacade.PendingMessage obtainMessage(int i) {
        return obtainFromPool().init(this.handler.obtainMessage(i), this);
    }

    @Override // o.HandlerFacade
    public HandlerFacade.PendingMessage obtainMessage(int i, Object obj) {
        return obtainFromPool().init(this.handler.obtainMessage(i, obj), this);
    }

    @Override // o.HandlerFacade
    public HandlerFacade.PendingMessage obtainMessage(int i, int i2, int i3) {
        return obtainFromPool().init(this.handler.obtainMessage(i, i2, i3), this);
    }

    @Override // o.HandlerFacade
    public HandlerFacade.PendingMessage obtainMessage(int i, int i2, int i3, Object obj) {
        return obtainFromPool().init(this.handler.obtainMessage(i, i2, i3, obj), this);
    }

    @Override // o.HandlerFacade
    public boolean sendMessageAtFrontOfQueue(HandlerFacade.PendingMessage pendingMessage) {
        // The cast assumes the pending message came from one of this class's obtainMessage
        // methods; any other implementation throws ClassCastException.
        return ((PooledMessage) pendingMessage).sendAtFrontOfQueue(this.handler);
    }

    @Override // o.HandlerFacade
    public boolean sendEmptyMessage(int i) {
        return this.handler.sendEmptyMessage(i);
    }

    @Override // o.HandlerFacade
    public boolean sendEmptyMessageAtTime(int i, long time) {
        return this.handler.sendEmptyMessageAtTime(i, time);
    }

    @Override // o.HandlerFacade
    public void removeMessages(int i) {
        this.handler.removeMessages(i);
    }

    @Override // o.HandlerFacade
    public void removeCallbacksAndMessages(Object obj) {
        this.handler.removeCallbacksAndMessages(obj);
    }

    @Override // o.HandlerFacade
    public boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    private static PooledMessage obtainFromPool() {
        List<PooledMessage> list = messagePool;
        synchronized (list) {
            // Takes the last entry so that removal needs no shifting. When the pool is empty, a
            // new wrapper is allocated instead.
            return list.isEmpty() ? new PooledMessage() : list.remove(list.size() - 1);
        }
    }

    private static void releaseToPool(PooledMessage pooledMessage) {
        List<PooledMessage> list = messagePool;
        synchronized (list) {
            // Once 50 wrappers are pooled, further ones are dropped and left to garbage
            // collection.
            if (list.size() < 50) {
                list.add(pooledMessage);
            }
        }
    }
}
