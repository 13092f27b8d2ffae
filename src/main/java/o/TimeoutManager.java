/*
 * Runs one timed slot for callbacks, with at most one record current and one waiting as next, both
 * guarded by mLock. show makes a record current or next, and a live current callback is asked to
 * dismiss with event 4 so the queue can move on. remove clears the current record and promotes the
 * waiting one, whose callback is then told to show. Timeouts are main-looper messages whose obj is
 * the record, so removing by record cancels only that record's timer. The current record stays in
 * place until remove is called or its callback is collected.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Keeps a current and a next timeout record for weakly held callbacks. Timeouts
 * can be scheduled, rescheduled, dismissed, paused and resumed; an expired timeout
 * dismisses its callback on the main thread.
 */
public class TimeoutManager {
    /**
     * Created lazily on the first getInstance call and never replaced afterwards.
     */
    private static TimeoutManager sInstance;

    private final Object mLock = new Object();
    private final Handler mHandler;
    private Record mCurrent;
    private Record mNext;

    /**
     * Receives show and dismiss events for a managed instance.
     */
    public interface Callback {
        void show();
        void onDismissed(int i);
    }

    public static TimeoutManager getInstance() {
        if (sInstance == null) {
            sInstance = new TimeoutManager();
        }
        return sInstance;
    }

    private TimeoutManager() {
        // Bound to the main looper, so onTimeout and the onDismissed calls it triggers run on the
        // main thread. Message what 0 is the only one handled.
        mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                boolean handled = true;
                switch (message.what) {
                    case 0:
                        onTimeout((Record)message.obj);
                        break;
                    default:
                         handled = false;
                }
                return handled;
            }
        });
    }

    /**
     * A callback promoted here gets no timer; its timeout starts only when rescheduleTimeout or
     * resume is later called for it.
     */
    public void show(int duration, Callback callback) {
        synchronized (mLock) {
            // Showing the current callback again just takes the new duration and restarts its
            // timer from zero.
            if (isCurrent(callback)) {
                mCurrent.duration = duration;
                mHandler.removeCallbacksAndMessages(mCurrent);
                scheduleTimeoutLocked(mCurrent);
                return;
            }
            // A waiting callback keeps its record and only updates its duration. Any other
            // callback replaces whatever record was waiting.
            if (isNext(callback)) {
                mNext.duration = duration;
            } else {
                mNext = new Record(duration, callback);
            }
            // If the current callback is still alive, it is asked to dismiss and the new record
            // waits. If there is no current record, or its callback was collected, next is
            // promoted at once.
            if (mCurrent == null || !dismissRecordLocked(mCurrent, 4)) {
                mCurrent = null;
                showNextLocked();
            }
        }
    }

    /**
     * Only notifies the callback and cancels its timer; the record remains until remove is called.
     */
    public void dismiss(Callback callback, int event) {
        synchronized (mLock) {
            if (isCurrent(callback)) {
                dismissRecordLocked(mCurrent, event);
            } else if (isNext(callback)) {
                dismissRecordLocked(mNext, event);
            }
        }
    }

    /**
     * Has no effect for a callback that is only waiting as next.
     */
    public void remove(Callback callback) {
        synchronized (mLock) {
            if (isCurrent(callback)) {
                mCurrent = null;
                if (mNext != null) {
                    showNextLocked();
                }
            }
        }
    }

    public void rescheduleTimeout(Callback callback) {
        synchronized (mLock) {
            if (isCurrent(callback)) {
                scheduleTimeoutLocked(mCurrent);
            }
        }
    }

    public void pause(Callback callback) {
        synchronized (mLock) {
            if (isCurrent(callback) && !mCurrent.paused) {
                mCurrent.paused = true;
                mHandler.removeCallbacksAndMessages(mCurrent);
            }
        }
    }

    /**
     * Schedules the full duration again, not the remainder. A 3000 ms timeout paused after 2000 ms
     * fires 3000 ms after resume.
     */
    public void resume(Callback callback) {
        synchronized (mLock) {
            if (isCurrent(callback) && mCurrent.paused) {
                mCurrent.paused = false;
                scheduleTimeoutLocked(mCurrent);
            }
        }
    }

    public boolean isCurrentOrNext(Callback callback) {
        boolean z;
        synchronized (mLock) {
            z = isCurrent(callback) || isNext(callback);
        }
        return z;
    }

    private void showNextLocked() {
        if (mNext != null) {
            mCurrent = mNext;
            mNext = null;
            Callback callback = mCurrent.callback.get();
            if (callback != null) {
                callback.show();
            } else {
                // If the promoted callback has been collected, the slot empties and nothing
                // further is promoted.
                mCurrent = null;
            }
        }
    }

    private boolean dismissRecordLocked(Record record, int event) {
        Callback mCallback = record.callback.get();
        if (mCallback != null) {
            mHandler.removeCallbacksAndMessages(record);
            mCallback.onDismissed(event);
            return true;
        }
        return false;
    }

    private boolean isCurrent(Callback callback) {
        return mCurrent != null && mCurrent.matches(callback);
    }

    private boolean isNext(Callback callback) {
        return mNext != null && mNext.matches(callback);
    }

    private void scheduleTimeoutLocked(Record record) {
        // -2 never times out
        if (record.duration == -2) {
            return;
        }
        // positive durations are used as given, -1 is short, anything else long
        int timeout = 2750;
        // For example, 4000 gives 4000 ms, while 0 or -5 falls through to 2750 ms.
        if (record.duration > 0) {
            timeout = record.duration;
        } else if (record.duration == -1) {
            timeout = 1500;
        }
        // Cancels any earlier pending message for this record, so at most one timeout is queued
        // per record.
        mHandler.removeCallbacksAndMessages(record);
        Handler handler = mHandler;
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), timeout);
    }

    void onTimeout(Record record) {
        synchronized (mLock) {
            // Ignores messages for records that are no longer current or next. Timed-out records
            // are dismissed with event 2.
            if (mCurrent == record || mNext == record) {
                dismissRecordLocked(record, 2);
            }
        }
    }

    static class Record {
        /**
         * Held weakly so the manager does not keep a callback alive. Once it is collected, the
         * record no longer matches any callback and cannot be dismissed.
         */
        final WeakReference<Callback> callback;
        int duration;
        boolean paused;

        Record(int duration, Callback callback) {
            this.callback = new WeakReference<>(callback);
            this.duration = duration;
        }

        /**
         * Compares by identity, and a null argument never matches.
         */
        boolean matches(Callback callback) {
            return callback != null && this.callback.get() == callback;
        }
    }
}
