/*
 * Keeps one shared, lazily created store of topic operations backed by a preferences queue.
 * getInstance reuses the instance while something still references it; otherwise it opens the
 * preferences, creates the instance and loads the queue before publishing it. peek, add and remove
 * convert operations to strings and lock on the instance, so calls from several threads do not
 * interleave on the queue.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * Persistent queue of topic operations kept in shared preferences.
 */
final class ChannelStatusMessage {
    /**
     * Held weakly, so once no caller keeps the instance it can be collected, and the next
     * getInstance builds a new one that reloads the queue.
     */
    private static WeakReference<ChannelStatusMessage> instance;
    private final Executor executor;
    private final SharedPreferences preferences;
    private PreferencesQueue queue;

    private ChannelStatusMessage(SharedPreferences preferences, Executor executor) {
        this.executor = executor;
        this.preferences = preferences;
    }

    private void loadQueue() {
        synchronized (this) {
            this.queue =
                    PreferencesQueue.create(
                            preferences, "topic_operation_queue", ",", executor);
        }
    }

    public static ChannelStatusMessage getInstance(Context context, Executor executor) {
        synchronized (ChannelStatusMessage.class) {
            ChannelStatusMessage bookmarkMessage = null;
            if (instance != null) {
                bookmarkMessage = instance.get();
            }
            // A live existing instance keeps its original executor; the executor passed here is
            // used only when a new instance is created.
            if (bookmarkMessage == null) {
                SharedPreferences preferences =
                        context.getSharedPreferences("com.google.android.gms.appid", 0);
                bookmarkMessage = new ChannelStatusMessage(preferences, executor);
                bookmarkMessage.loadQueue();
                instance = new WeakReference<>(bookmarkMessage);
            }
            return bookmarkMessage;
        }
    }

    /** Returns the operation that needs to be handled next */
    TopicOperation peek() {
        synchronized (this) {
            return TopicOperation.parse(queue.peek());
        }
    }

    /** Adds an operation to the backing store, returning success */
    boolean add(TopicOperation operation) {
        synchronized (this) {
            return queue.add(operation.serialize());
        }
    }

    /** Removes an operation from the backing store, returning success */
    boolean remove(TopicOperation operation) {
        synchronized (this) {
            return queue.remove(operation.serialize());
        }
    }
}
