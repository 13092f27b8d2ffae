/*
 * Buffers a MediaCodec's asynchronous callbacks so that a caller can poll for input and output
 * buffers. Callbacks run on a dedicated handler thread and push buffer indices, buffer infos and
 * format changes into queues, and the dequeue methods pop them under the same lock. Errors raised
 * on the callback thread are stored and rethrown on the next dequeue. A flush raises a counter and
 * posts a task to the callback thread. Until those tasks drain, dequeues return -1, and when the
 * last one runs it clears the queues. start must run once before flush, since flush posts to the
 * handler that start creates.
 */
package o;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;

final class AsyncCallback extends MediaCodec.Callback {
    private final HandlerThread handlerThread;
    private final IntQueue inputBufferFetcher;
    private final IntQueue outputBufferFetcher;
    /**
     * Holds one entry for each non-negative index in the output queue, in the same order, so a
     * dequeued index can be paired with its info.
     */
    private final ArrayDeque<MediaCodec.BufferInfo> bufferInfos;
    private MediaFormat currentFormat;
    private Handler handler;
    private final Object lock;
    private MediaCodec.CodecException pendingCodecException;
    /**
     * Counts posted flush tasks that have not run yet; while it is above zero, dequeues report no
     * buffer.
     */
    private long pendingFlushCount;
    private IllegalStateException pendingIllegalStateException;
    /**
     * The newest format saved by clearState, queued again ahead of the next output buffer so the
     * caller sees it again after a flush.
     */
    private MediaFormat pendingOutputFormat;
    private boolean released;
    /**
     * Formats waiting to be delivered, each matching one -2 marker in the output queue.
     */
    private final ArrayDeque<MediaFormat> status;

    AsyncCallback(HandlerThread handlerThread) {
        this.lock = new Object();
        this.handlerThread = handlerThread;
        this.inputBufferFetcher = new IntQueue();
        this.outputBufferFetcher = new IntQueue();
        this.bufferInfos = new ArrayDeque<>();
        this.status = new ArrayDeque<>();
    }

    public void start(MediaCodec codec) {
        // A second start would find the handler already set and fail this check.
        StateChecks.checkState(this.handler == null);
        this.handlerThread.start();
        Handler callbackHandler = new Handler(this.handlerThread.getLooper());
        // Passing the handler makes the codec deliver callbacks on the handler thread rather than
        // on the caller's thread.
        codec.setCallback(this, callbackHandler);
        this.handler = callbackHandler;
    }

    public void shutdown() {
        synchronized (this.lock) {
            this.released = true;
            this.handlerThread.quit();
            clearState();
        }
    }

    public int dequeueInputBuffer() {
        synchronized (this.lock) {
            checkPendingErrors();
            if (isPendingOrReleased()) {
                return -1;
            }
            if (this.inputBufferFetcher.isEmpty()) {
                return -1;
            }
            return this.inputBufferFetcher.remove();
        }
    }

    public int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo) {
        synchronized (this.lock) {
            checkPendingErrors();
            if (isPendingOrReleased()) {
                return -1;
            }
            if (this.outputBufferFetcher.isEmpty()) {
                return -1;
            }
            int state = this.outputBufferFetcher.remove();
            // Non-negative values are buffer indices. -2, MediaCodec's INFO_OUTPUT_FORMAT_CHANGED,
            // is the marker added by addOutputFormat; it swaps in the next queued format before
            // being returned.
            if (state >= 0) {
                StateChecks.checkStateNotNull(this.currentFormat);
                MediaCodec.BufferInfo remove = this.bufferInfos.remove();
                bufferInfo.set(remove.offset, remove.size, remove.presentationTimeUs, remove.flags);
            } else if (state == -2) {
                this.currentFormat = this.status.remove();
            }
            return state;
        }
    }

    public MediaFormat getOutputFormat() {
        MediaFormat mediaFormat;
        synchronized (this.lock) {
            mediaFormat = this.currentFormat;
            if (mediaFormat == null) {
                throw new IllegalStateException();
            }
        }
        return mediaFormat;
    }

    public void flush() {
        synchronized (this.lock) {
            this.pendingFlushCount++;
            // The decrement runs on the callback thread after callbacks already posted there, so
            // the clear discards them instead of letting them appear after the flush.
            Nullness.castNonNull(this.handler).post(new Runnable() {
                public void run() {
                    AsyncCallback.this.onPendingTaskDone();
                }
            });
        }
    }

    @Override // android.media.MediaCodec.Callback
    public void onInputBufferAvailable(MediaCodec mediaCodec, int i) {
        synchronized (this.lock) {
            this.inputBufferFetcher.add(i);
        }
    }

    @Override // android.media.MediaCodec.Callback
    public void onOutputBufferAvailable(MediaCodec mediaCodec, int i, MediaCodec.BufferInfo bufferInfo) {
        synchronized (this.lock) {
            // Re-announces the format saved by a flush ahead of the first new buffer, so the -2
            // marker precedes the indices it describes.
            if (this.pendingOutputFormat != null) {
                addOutputFormat(this.pendingOutputFormat);
                this.pendingOutputFormat = null;
            }
            this.outputBufferFetcher.add(i);
            this.bufferInfos.add(bufferInfo);
        }
    }

    @Override // android.media.MediaCodec.Callback
    public void onError(MediaCodec mediaCodec, MediaCodec.CodecException codecException) {
        synchronized (this.lock) {
            this.pendingCodecException = codecException;
        }
    }

    @Override // android.media.MediaCodec.Callback
    public void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
        synchronized (this.lock) {
            addOutputFormat(mediaFormat);
            this.pendingOutputFormat = null;
        }
    }

    private void onPendingTaskDone() {
        synchronized (this.lock) {
            if (!this.released) {
                this.pendingFlushCount--;
                // Example: two flushes make the count 2. The first task brings it to 1 and clears
                // nothing; the second reaches 0 and clears the queues. A negative count means a
                // task ran without a matching flush, and this is reported on the next dequeue.
                if (this.pendingFlushCount <= 0) {
                    if (this.pendingFlushCount < 0) {
                        setPendingIllegalState(new IllegalStateException());
                    } else {
                        clearState();
                    }
                }
            }
        }
    }

    private void clearState() {
        if (!this.status.isEmpty()) {
            this.pendingOutputFormat = this.status.getLast();
        }
        this.inputBufferFetcher.clear();
        this.outputBufferFetcher.clear();
        this.bufferInfos.clear();
        this.status.clear();
    }

    private void addOutputFormat(MediaFormat mediaFormat) {
        this.outputBufferFetcher.add(-2);
        this.status.add(mediaFormat);
    }

    private void checkPendingErrors() {
        // The illegal-state error is checked first, so when both are pending, the codec error
        // waits until the following dequeue.
        checkPendingIllegalState();
        checkPendingCodecError();
    }

    private void checkPendingIllegalState() {
        IllegalStateException illegalStateException = this.pendingIllegalStateException;
        if (illegalStateException != null) {
            this.pendingIllegalStateException = null;
            throw illegalStateException;
        }
    }

    private void checkPendingCodecError() {
        MediaCodec.CodecException codecException = this.pendingCodecException;
        if (codecException != null) {
            this.pendingCodecException = null;
            throw codecException;
        }
    }

    private void setPendingIllegalState(IllegalStateException illegalStateException) {
        synchronized (this.lock) {
            this.pendingIllegalStateException = illegalStateException;
        }
    }

    private boolean isPendingOrReleased() {
        // Including released makes dequeues after shutdown return -1.
        return this.pendingFlushCount > 0 || this.released;
    }
}
