/*
 * Runs a decoder on its own background thread, with subclasses supplying the buffer objects and
 * the decode step. A caller takes an input buffer from the free pool with dequeueInputBuffer,
 * fills it and hands it back with queueInputBuffer; the worker pairs the oldest queued input with
 * a free output buffer, calls decode, and either queues the output for dequeueOutputBuffer or
 * drops it. Both free pools are arrays used as stacks with a count, and outside the constructor
 * and setBufferSize the queues, pools and flags are changed under the single lock, whose
 * wait/notify wakes the worker. A stored decode error is rethrown on the caller's next dequeue or
 * queue call, and release stops and joins the worker.
 */
package o;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;

import java.util.ArrayDeque;

public abstract class DevicesInfoBottomsheet<I extends DecoderInputBuffer, O extends DecodedBuffer, E extends DecoderException> implements BufferDecoder {
    /**
     * Number of free input buffers: they sit at indexes 0 to count-1 of availableInputBuffers, and
     * the one at the top is handed out next.
     */
    private int availableInputCount;
    private boolean released;
    private final Object lock = new Object();
    private int availableOutputCount;
    /**
     * Set by the worker when decoding fails; flush does not clear it, so every later dequeue or
     * queue call rethrows it.
     */
    private E decodeException;
    /**
     * Set by flush; the worker reads and clears it when it takes the next input and passes it to
     * decode, and it also checks it after decoding to drop output from before the flush.
     */
    private boolean flushing;
    /**
     * The one input buffer currently lent to the caller, or null when none is out.
     */
    private I dequeuedInputBuffer;
    // -9223372036854775807L marks an unset start time.
    private long outputStartTimeUs = -9223372036854775807L;
    /**
     * Outputs dropped since the last queued one; the next queued output carries this count and it
     * is reset.
     */
    private int skippedOutputBuffers;
    private final Thread decoderThread;
    private final ArrayDeque<I> inputQueue = new ArrayDeque();
    private final ArrayDeque<O> outputQueue = new ArrayDeque();
    private final I[] availableInputBuffers;
    private final O[] availableOutputBuffers;

    @Override
    public void queueInput(Object obj) throws DecoderException {
        queueInputBuffer((I) (DecoderInputBuffer) obj);
    }

    @Override
    public Object dequeueInput() throws DecoderException {
        return dequeueInputBuffer();
    }

    @Override
    public Object dequeueOutput() throws DecoderException {
        return dequeueOutputBuffer();
    }

    /**
     * The passed arrays become the pools and are filled with new buffers, so their lengths fix the
     * pool sizes; the worker starts only after both pools are full.
     */
    protected DevicesInfoBottomsheet(I[] iArr, O[] oArr) {
        this.availableInputBuffers = iArr;
        this.availableInputCount = iArr.length;
        int i = 0;
        for (int i2 = 0; i2 < this.availableInputCount; i2++) {
            this.availableInputBuffers[i2] = createInputBuffer();
        }
        this.availableOutputBuffers = oArr;
        this.availableOutputCount = oArr.length;
        while (true) {
            int i3 = this.availableOutputCount;
            O[] oArr2 = this.availableOutputBuffers;
            if (i < i3) {
                oArr2[i] = createOutputBuffer();
                i++;
            } else {
                // The worker thread does nothing but run decodeLoop.
                this.decoderThread = new Thread("ExoPlayer:SimpleDecoder") {
                    @Override
                    public void run() {
                        DevicesInfoBottomsheet.this.decodeLoop();
                    }
                };
                this.decoderThread.start();
                return;
            }
        }
    }

    /**
     * The condition passed to checkState holds only while every input buffer is in the free pool;
     * with 4 buffers and one dequeued, the count is 3 and the condition is false.
     */
    protected final void setBufferSize(int i) {
        CountingMemoryCacheEntry.checkState(this.availableInputCount == this.availableInputBuffers.length);
        for (I i2 : this.availableInputBuffers) {
            i2.findIgnoreUnknownProperties(i);
        }
    }

    /**
     * True when no start time is set or the time is at or after it; with a start of 1000, 999
     * gives false and 1000 gives true.
     */
    protected final boolean isReadyAt(long j) {
        synchronized (this.lock) {
            long j2 = this.outputStartTimeUs;
            if (j2 != -9223372036854775807L) {
                if (j < j2) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Returns null when the free pool is empty, and a later call can succeed once the worker
     * returns an input; otherwise it pops the top, so a count of 3 hands out index 2 and leaves 2.
     */
    public final I dequeueInputBuffer() throws E {
        DecoderInputBuffer decoderinputbuffer;
        synchronized (this.lock) {
            throwDecodeException();
            // Only one input may be out at a time, so the previous one must be queued before
            // another is taken.
            CountingMemoryCacheEntry.checkState(this.dequeuedInputBuffer == null);
            int i = this.availableInputCount;
            if (i == 0) {
                decoderinputbuffer = null;
            } else {
                I[] bufferArr = this.availableInputBuffers;
                int i2 = i - 1;
                this.availableInputCount = i2;
                decoderinputbuffer = bufferArr[i2];
            }
            this.dequeuedInputBuffer = (I) decoderinputbuffer;
        }
        return (I) decoderinputbuffer;
    }

    public final void queueInputBuffer(I i) throws E {
        synchronized (this.lock) {
            throwDecodeException();
            // The buffer must be the one last handed out, which keeps the pool count and the lent
            // slot consistent.
            CountingMemoryCacheEntry.checkArgument(i == this.dequeuedInputBuffer);
            this.inputQueue.addLast(i);
            // Wakes the worker only if it now has both a queued input and a free output.
            notifyDecoderThread();
            this.dequeuedInputBuffer = null;
        }
    }

    /**
     * Returns null when nothing is decoded yet; outputs leave in the order the worker queued them.
     */
    public final O dequeueOutputBuffer() throws E {
        synchronized (this.lock) {
            throwDecodeException();
            if (this.outputQueue.isEmpty()) {
                return null;
            }
            return this.outputQueue.removeFirst();
        }
    }

    /**
     * Pushes the output back onto the free pool, which may unblock a worker waiting for one.
     */
    protected void releaseOutputBuffer(O o) {
        synchronized (this.lock) {
            addAvailableOutput(o);
            notifyDecoderThread();
        }
    }

    /**
     * Returns the lent input and all queued inputs to the free pool and calls release on every
     * undelivered output; the flag makes the worker discard the output of an input it is decoding
     * at this moment.
     */
    @Override
    public final void flush() {
        synchronized (this.lock) {
            this.flushing = true;
            this.skippedOutputBuffers = 0;
            I i = this.dequeuedInputBuffer;
            if (i != null) {
                addAvailableInput(i);
                this.dequeuedInputBuffer = null;
            }
            while (!this.inputQueue.isEmpty()) {
                addAvailableInput(this.inputQueue.removeFirst());
            }
            while (!this.outputQueue.isEmpty()) {
                this.outputQueue.removeFirst().release();
            }
        }
    }

    /**
     * Sets the flag and wakes the worker so its wait loop exits, then blocks until the thread
     * ends.
     */
    @Override
    public void release() {
        synchronized (this.lock) {
            this.released = true;
            this.lock.notify();
        }
        // If the calling thread is interrupted while joining, it stops waiting and restores its
        // interrupt status, so the worker may still be running.
        try {
            this.decoderThread.join();
        } catch (InterruptedException unused) {
            Thread.currentThread().interrupt();
        }
    }

    private void throwDecodeException() throws E {
        E e = this.decodeException;
        if (e != null) {
            throw e;
        }
    }

    private void notifyDecoderThread() {
        if (canDecode()) {
            this.lock.notify();
        }
    }

    /**
     * Runs until decodeAndQueue returns false, which happens on release or after a decode error.
     */
    private void decodeLoop() {
        try {
            while (decodeAndQueue()) {
            }
        } catch (InterruptedException e) {
            // An interrupt during wait becomes an unchecked exception, which ends the worker
            // thread.
            throw new IllegalStateException(e);
        }
    }

    private boolean decodeAndQueue() throws InterruptedException {
        DecoderInputBuffer decoderinputbuffer;
        O o;
        boolean z;
        synchronized (this.lock) {
            // Rechecking the condition in a loop guards against spurious wakeups and against
            // notifies that arrive while the condition is still false.
            while (!this.released && !canDecode()) {
                this.lock.wait();
            }
            if (this.released) {
                return false;
            }
            // Input and output are taken under the lock, but decode below runs without it, so
            // callers are not blocked while a buffer is decoded.
            decoderinputbuffer = this.inputQueue.removeFirst();
            O[] oArr = this.availableOutputBuffers;
            int i = this.availableOutputCount - 1;
            this.availableOutputCount = i;
            o = oArr[i];
            // Reading and clearing the flag together with taking the input tells decode about a
            // given flush only once.
            z = this.flushing;
            this.flushing = false;
        }
        if (decoderinputbuffer.findIgnoreUnknownProperties()) {
            o.addFlag(4);
        } else {
            o.timeUs = decoderinputbuffer.timeUs;
            if (!isReadyAt(decoderinputbuffer.timeUs) || decoderinputbuffer.ProtoBufTypeBuilder()) {
                o.addFlag(Integer.MIN_VALUE);
            }
            if (decoderinputbuffer.BuiltInFictitiousFunctionClassFactory()) {
                o.addFlag(134217728);
            }
            // Runtime exceptions and out-of-memory errors from decode are turned into E by the
            // subclass, so a returned failure and a thrown one end the loop the same way.
            E e = null;
            try {
                e = decode((I) decoderinputbuffer, (O) o, z);
            } catch (RuntimeException e2) {
                e = createUnexpectedException(e2);
            } catch (OutOfMemoryError e3) {
                e = createUnexpectedException(e3);
            }
            // The error is published under the lock before the worker stops, so the caller's next
            // checked call sees it.
            if (e != null) {
                synchronized (this.lock) {
                    this.decodeException = e;
                }
                return false;
            }
        }
        synchronized (this.lock) {
            // Output decoded across a flush is dropped without being counted.
            if (this.flushing) {
                o.release();
            } else if (!o.isEndOfStream() && !isReadyAt(o.timeUs) || o.isDecodeOnly() || o.shouldBeSkipped) {
                // Reached when the output is not end of stream and falls before the start time, or
                // is decode-only or marked to be skipped; two such drops in a row make the next
                // queued output carry 2.
                this.skippedOutputBuffers++;
                o.release();
            } else {
                o.skippedOutputBufferCount = this.skippedOutputBuffers;
                this.skippedOutputBuffers = 0;
                this.outputQueue.addLast(o);
            }
            // The input returns to the free pool in every branch, once its output has been
            // settled.
            addAvailableInput((I) decoderinputbuffer);
        }
        return true;
    }

    /**
     * The worker needs both a queued input and a free output buffer, and waits while either is
     * missing.
     */
    private boolean canDecode() {
        return !this.inputQueue.isEmpty() && this.availableOutputCount > 0;
    }

    /**
     * Pushes onto the top of the free stack; the array is as long as the number of buffers, so it
     * holds every buffer as long as each comes back once.
     */
    private void addAvailableInput(I i) {
        i.accessgetALLcp();
        I[] iArr = this.availableInputBuffers;
        int i2 = this.availableInputCount;
        this.availableInputCount = i2 + 1;
        iArr[i2] = i;
    }

    /**
     * Same stack push as addAvailableInput, for output buffers.
     */
    private void addAvailableOutput(O o) {
        o.clear();
        O[] oArr = this.availableOutputBuffers;
        int i = this.availableOutputCount;
        this.availableOutputCount = i + 1;
        oArr[i] = o;
    }

    /**
     * Called from the constructor to fill the input pool, before the worker starts.
     */
    protected abstract I createInputBuffer();

    /**
     * Runs on the worker thread and turns an unexpected throwable from decode into the decoder's
     * own exception type.
     */
    protected abstract E createUnexpectedException(Throwable th);

    protected abstract O createOutputBuffer();

    /**
     * Runs on the worker thread without the lock; the flag is true for the first input after a
     * flush, and a non-null result stops decoding.
     */
    protected abstract E decode(I i, O o, boolean z);
}
