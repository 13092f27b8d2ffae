/*
 * Looper-bound message queue: callers obtain messages by int code with optional int or object
 * arguments, post runnables, schedule delayed empty messages, and query or remove pending ones.
 */
package app;

import android.os.Looper;

public interface MessageHandler {
    boolean hasMessages(int n);

    boolean hasPending(int n);

    Looper getLooper();

    boolean post(Runnable runnable);

    Message obtainMessage(int n);

    Message obtainMessage(int n, int n2, int n3);

    Message obtainMessage(int n, int n2, int n3, Object object);

    Message obtainMessage(int n, Object object);

    void removeCallbacksAndMessages(Object object);

    void removeMessages(int n);

    boolean sendEmptyMessageDelayed(int n, long l);

    boolean sendMessage(Message message);

    /**
     * The only operation a Message offers is send().
     */
    public static interface Message {
        void send();
    }
}
