/*
 * Represents one message dispatched through a Sender, carrying a type, id, payload, target looper
 * and timestamp, plus a blocking handshake for the caller. A caller sets it up with the setters,
 * calls send once, and may then block in waitFor until another thread calls deliver. The sent flag
 * splits its life in two: the setters and send check that it is false, waitFor checks that it is
 * true. The delivered and result fields are read and written under the object's monitor, which
 * deliver and waitFor share.
 */
package o;

import android.os.Looper;

import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.concurrent.TimeoutException;

public final class RegularImmutableSortedSet {
    private final TimeSource timeSource;
    private final Sender sender;
    private final Clock clock;
    private final ErrorHandler handler;
    private boolean sent;
    private boolean delivered;
    private boolean result;
    private int messageId;
    private Object payload;
    private int type;
    private Looper looper;
    private long timestamp;
    private boolean finished;
    private boolean open;

    public RegularImmutableSortedSet(final Sender sender, final ErrorHandler handler, final Clock clock, final int type, final TimeSource timeSource, final Looper looper) {
        this.sender = sender;
        this.handler = handler;
        this.clock = clock;
        this.looper = looper;
        this.timeSource = timeSource;
        this.type = type;
        // send compares against this value to detect an unset timestamp, in which case it checks
        // the open flag.
        this.timestamp = -9223372036854775807L;
        this.open = true;
    }

    public RegularImmutableSortedSet setMessageId(final int messageId) {
        CountingMemoryCacheEntry.checkState(!this.sent);
        this.messageId = messageId;
        return this;
    }

    public RegularImmutableSortedSet setPayload(final Object payload) {
        CountingMemoryCacheEntry.checkState(!this.sent);
        this.payload = payload;
        return this;
    }

    public RegularImmutableSortedSet send() {
        CountingMemoryCacheEntry.checkState(!this.sent);
        if (this.timestamp == -9223372036854775807L) {
            CountingMemoryCacheEntry.checkArgument(this.open);
        }
        // sent is set before the handoff, so later setter calls or a second send hit the !sent
        // checks.
        this.sent = true;
        this.sender.send(this);
        return this;
    }

    public boolean isFinished() {
        synchronized (this) {
            return this.finished;
        }
    }

    public void deliver(final boolean success) {
        synchronized (this) {
            // OR-ing means that once any delivery reports true, the result stays true even if a
            // later call passes false.
            this.result |= success;
            this.delivered = true;
            this.notifyAll();
        }
    }

    public boolean waitFor(final long timeoutMs) throws InterruptedException, TimeoutException {
        synchronized (this) {
            CountingMemoryCacheEntry.checkState(this.sent);
            // Rejects waiting on the looper's own thread, where blocking would stall the thread
            // this message is bound to.
            CountingMemoryCacheEntry.checkState(this.looper.getThread() != Thread.currentThread());
            final long startTime = this.timeSource.elapsedRealtime();
            long remainingMs = timeoutMs;
            // The loop re-waits after early or spurious wakeups and recomputes the remaining time
            // from the clock; e.g. timeoutMs 500 started at 1000 and checked at 1300 leaves 200. A
            // timeout of zero or less skips waiting entirely.
            while (!this.delivered && remainingMs > 0L) {
                this.timeSource.onThreadBlocked();
                this.wait(remainingMs);
                remainingMs = timeoutMs + startTime - this.timeSource.elapsedRealtime();
            }
            // Delivery is checked again after the loop, so a delivery arriving just as time ran
            // out still returns its result rather than timing out.
            if (this.delivered) {
                return this.result;
            }
            throw new TimeoutException("Message delivery timed out.");
        }
    }

    public int getMessageId() {
        return this.messageId;
    }

    public Clock getClock() {
        return this.clock;
    }

    public ErrorHandler getHandler() {
        return this.handler;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public Object getPayload() {
        return this.payload;
    }

    public int getType() {
        return this.type;
    }

    public Looper getLooper() {
        return this.looper;
    }

    public boolean isOpen() {
        return this.open;
    }

    public interface Sender {
        void send(final RegularImmutableSortedSet message);
    }

    public interface ErrorHandler {
        void handleError(final int messageType, final Object payload) throws ExoPlaybackException;
    }
}
