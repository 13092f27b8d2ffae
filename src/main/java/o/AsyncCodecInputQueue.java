/*
 * Moves MediaCodec input-buffer queueing off the caller's thread onto a HandlerThread. Callers
 * fill a pooled QueuedInput and post it as message 0 (plain) or 1 (encrypted); processMessage then
 * runs on the handler thread, hands the input to the codec and returns the object to the shared
 * pool. Codec exceptions raised there are parked in pendingError and rethrown on the caller's side
 * by the next queue call or by throwPendingError. The handler only exists once start has run.
 * flush and drain post marker message 2 between calls on the gate.
 */
package o;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

class AsyncCodecInputQueue {
    /**
     * Recycled message payloads, shared by every instance and guarded by synchronizing on the
     * deque itself.
     */
    private static final ArrayDeque<QueuedInput> pool = new ArrayDeque<>();
    private static final Object cryptoLock = new Object();

    private final MediaCodec codec;
    private final HandlerThread thread;
    private final Gate gate;
    /**
     * Holds the first codec failure seen on the handler thread until a caller collects it; later
     * failures are dropped while one is pending.
     */
    private final AtomicReference<java.lang.RuntimeException> pendingError;

    private Handler handler;
    private boolean started;

    public AsyncCodecInputQueue(MediaCodec codec, HandlerThread thread) {
        this(codec, thread, new Gate());
    }

    /**
     * Package-private constructor that takes the gate as a parameter; the public constructor
     * supplies a fresh Gate.
     */
    AsyncCodecInputQueue(MediaCodec codec, HandlerThread thread, Gate gate) {
        this.codec = codec;
        this.thread = thread;
        this.gate = gate;
        this.pendingError = new AtomicReference<>();
    }

    /**
     * Runs only while not started: the first call starts the thread and binds the handler to its
     * looper, and repeated calls do nothing.
     */
    public void start() {
        if (!started) {
            thread.start();
            handler =
                    new Handler(thread.getLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            processMessage(msg);
                        }
                    };
            started = true;
        }
    }

    public void queueInputBuffer(
            int index,
            int offset,
            int size,
            long presentationTimeUs,
            int flags) {
        // Surfaces an earlier asynchronous codec failure before more work is queued.
        throwPendingError();
        QueuedInput builder = obtainInput();
        builder.set(index, offset, size, presentationTimeUs, flags);

        // Message 0 carries the pooled object; from here the handler thread owns it and recycles
        // it after use.
        Handlers.forHandler(handler)
                .obtainMessage(0, builder)
                .sendToTarget();
    }

    public void queueSecureInputBuffer(
            int index,
            int offset,
            CryptoParams info,
            long presentationTimeUs,
            int flags) {
        throwPendingError();
        QueuedInput builder = obtainInput();
        // The secure codec call takes no size, so 0 is stored and the size field goes unused on
        // this path.
        builder.set(index, offset, 0, presentationTimeUs, flags);
        // Crypto data is copied now, on the caller's thread, so the handler thread reads only the
        // pooled CryptoInfo.
        populateCryptoInfo(info, builder.cryptoInfo);
        Handlers.forHandler(handler)
                .obtainMessage(1, builder)
                .sendToTarget();
    }

    public void flush() {
        if (started) {
            try {
                flushHandler();
            } catch (java.lang.InterruptedException e) {
                // Restores the interrupt flag before rethrowing unchecked, so code further up can
                // still see the interruption.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    public void stop() {
        if (started) {
            flush();
            // flush runs first, so queued inputs are discarded before the looper quits; started is
            // cleared even when start was never called.
            thread.quit();
        }
        started = false;
    }

    public void drain() throws java.lang.InterruptedException {
        waitForDrain();
    }

    public void throwPendingError() {
        // getAndSet clears the slot, so each stored failure is thrown exactly once.
        java.lang.RuntimeException error = pendingError.getAndSet(null);
        if (error != null) {
            throw error;
        }
    }

    private void flushHandler() throws java.lang.InterruptedException {
        // Drops every queued message for this handler; QueuedInput objects inside them are not put
        // back in the pool, so obtainInput later allocates new ones.
        Checks.validate(handler).removeCallbacksAndMessages(null);
        waitForDrain();
    }

    /**
     * Calls gate.block, posts marker message 2 behind everything already queued, then calls
     * gate.open; the handler thread calls gate.close when it reaches the marker.
     */
    private void waitForDrain() throws java.lang.InterruptedException {
        gate.block();
        Checks.validate(handler).obtainMessage(2).sendToTarget();
        gate.open();
    }

    private void processMessage(Message msg) {
        QueuedInput builder = null;
        switch (msg.what) {
            case 0: // plain input buffer
                builder = (QueuedInput) msg.obj;
                queueInputBufferInternal(
                        builder.index,
                        builder.offset,
                        builder.size,
                        builder.presentationTimeUs,
                        builder.flags);
                break;
            case 1: // encrypted input buffer
                builder = (QueuedInput) msg.obj;
                queueSecureInputBufferInternal(
                        builder.index,
                        builder.offset,
                        builder.cryptoInfo,
                        builder.presentationTimeUs,
                        builder.flags);
                break;
            case 2: // drain marker
                gate.close();
                break;
            default:
                // An unknown code is recorded as an IllegalStateException whose message is the
                // code, so what 7 gives "7", unless an error is already pending.
                pendingError.compareAndSet(null, new IllegalStateException(String.valueOf(msg.what)));
        }
        // Markers and unknown codes carry no payload, so only messages 0 and 1 lead to a recycle.
        if (builder != null) {
            recycle(builder);
        }
    }

    private void queueInputBufferInternal(
            int index,
            int offset,
            int size,
            long presentationTimeUs,
            int flags) {
        try {
            codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
        } catch (java.lang.RuntimeException e) {
            // compareAndSet keeps the first failure; a second one that arrives while the first is
            // unread is discarded.
            pendingError.compareAndSet(null, e);
        }
    }

    private void queueSecureInputBufferInternal(
            int index,
            int offset,
            MediaCodec.CryptoInfo info,
            long presentationTimeUs,
            int flags) {
        try {
            synchronized (cryptoLock) {  // Serializes secure queueing across all instances.
                codec.queueSecureInputBuffer(index, offset, info, presentationTimeUs, flags);
            }
        } catch (java.lang.RuntimeException e) {
            pendingError.compareAndSet(null, e);
        }
    }

    private static QueuedInput obtainInput() {
        synchronized (pool) {
            // Reuses a pooled object when there is one and allocates otherwise, so the pool grows
            // to match the most inputs in flight at once.
            return pool.isEmpty() ? new QueuedInput() : pool.removeFirst();
        }
    }

    private static void recycle(QueuedInput input) {
        synchronized (pool) {
            pool.add(input);
        }
    }

    private static void populateCryptoInfo(CryptoParams input, MediaCodec.CryptoInfo output) {
        output.numSubSamples = input.numSubSamples;
        output.numBytesOfClearData = copyArray(input.clearSizes, output.numBytesOfClearData);
        output.numBytesOfEncryptedData = copyArray(input.encryptedSizes, output.numBytesOfEncryptedData);
        output.key = Checks.validate(copyArray(input.key, output.key));
        output.iv = Checks.validate(copyArray(input.iv, output.iv));
        output.mode = input.mode;
        // The encryption pattern is only set from API level 24 on.
        if (Handlers.sdkInt >= 24) {
            CryptoSupport.ensureLoaded();
            output.setPattern(Mp4Parser.createCryptoPattern(input.encryptBlocks, input.skipBlocks));
        }
    }

    /**
     * Reuses output when it is large enough: with an input of length 2 and an output of length 4,
     * slots 0 and 1 are overwritten, slots 2 and 3 keep their old values, and the same array is
     * returned. A null input returns output unchanged; otherwise a new copy of input is made.
     */
    private static int[] copyArray(int[] input, int[] output) {
        if (input == null) {
            return output;
        }

        if (output != null && output.length >= input.length) {
            System.arraycopy(input, 0, output, 0, input.length);
            return output;
        }
        return Arrays.copyOf(input, input.length);
    }

    private static byte[] copyArray(byte[] input, byte[] output) {
        if (input == null) {
            return output;
        }

        if (output != null && output.length >= input.length) {
            System.arraycopy(input, 0, output, 0, input.length);
            return output;
        }
        return Arrays.copyOf(input, input.length);
    }

    static class QueuedInput {
        /**
         * Allocated once per pooled object and rewritten by populateCryptoInfo on each secure use,
         * so its arrays carry over between inputs.
         */
        public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
        public int index;
        public int offset;
        public int size;
        public long presentationTimeUs;
        public int flags;

        public void set(
                int index,
                int offset,
                int size,
                long presentationTimeUs,
                int flags) {
            this.index = index;
            this.offset = offset;
            this.size = size;
            this.presentationTimeUs = presentationTimeUs;
            this.flags = flags;
        }
    }
}
