/*
 * Adapts a platform MediaCodec to the CodecAdapter interface, mostly by passing each call straight
 * to the codec. DefaultFactory creates the codec by name, configures it and starts it before
 * wrapping it, so each adapter it returns holds a codec that is already running. If any step
 * fails, the factory releases the codec and rethrows. Below API 21 the adapter indexes into buffer
 * arrays it has cached, while newer levels ask the codec for each index. release() drops those
 * arrays and releases the codec, so no other call should follow it.
 */
package o;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ChallengeDetailsModalModule_ContributeChallengeDetailsFragmentchallenges_platform_digital_release implements CodecAdapter {
    private final MediaCodec codec;
    private ByteBuffer[] inputBuffers;
    private ByteBuffer[] outputBuffers;

    public static class DefaultFactory implements Factory {
        @Override
        public CodecAdapter createAdapter(Configuration configuration) throws IOException {
            // Starts as null so the catch block can tell whether a codec was created before the
            // failure.
            MediaCodec codec = null;
            try {
                codec = createCodec(configuration);
                TraceUtil.beginSection("configureCodec");
                codec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, configuration.flags);
                TraceUtil.endSection();
                TraceUtil.beginSection("startCodec");
                codec.start();
                TraceUtil.endSection();
                return new ChallengeDetailsModalModule_ContributeChallengeDetailsFragmentchallenges_platform_digital_release(codec);
            } catch (IOException | RuntimeException e) {
                // If createCodec itself threw, there is nothing to release; a codec that failed in
                // configure or start is released before the exception propagates.
                if (codec != null) {
                    codec.release();
                }
                // Rethrows the same exception, so callers see the original IOException or
                // RuntimeException.
                throw e;
            }
        }

        protected MediaCodec createCodec(Configuration configuration) throws IOException {
            CountingMemoryCacheEntry.validate(configuration.codecInfo);
            String codecName = configuration.codecInfo.name;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("createCodec:");
            stringBuilder.append(codecName);
            TraceUtil.beginSection(stringBuilder.toString());
            MediaCodec codec = MediaCodec.createByCodecName(codecName);
            TraceUtil.endSection();
            return codec;
        }
    }

    private ChallengeDetailsModalModule_ContributeChallengeDetailsFragmentchallenges_platform_digital_release(MediaCodec codec) {
        this.codec = codec;
        // MediaCodec has no per-index buffer getters below API 21, so the arrays are fetched once
        // here, after the factory has started the codec.
        if (DeviceInfo.sdkInt < 21) {
            this.inputBuffers = codec.getInputBuffers();
            this.outputBuffers = codec.getOutputBuffers();
        }
    }

    @Override
    public int dequeueInputBuffer() {
        // A timeout of 0 makes the call return at once, with a negative code when no input buffer
        // is free.
        return this.codec.dequeueInputBuffer(0);
    }

    @Override
    public int dequeueOutput(MediaCodec.BufferInfo bufferInfo) {
        int index;
        // Loops past MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED (-3) and refreshes the cached array
        // below API 21, so callers never see -3. For example, a sequence of -3 then 5 returns 5
        // with the array already updated. Other negative codes are returned as they are.
        do {
            index = this.codec.dequeueOutputBuffer(bufferInfo, 0);
            if (index == -3 && DeviceInfo.sdkInt < 21) {
                this.outputBuffers = this.codec.getOutputBuffers();
            }
        } while (index == -3);
        return index;
    }

    @Override
    public MediaFormat getOutputFormat() {
        return this.codec.getOutputFormat();
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        if (DeviceInfo.sdkInt >= 21) {
            return this.codec.getInputBuffer(index);
        }
        // Below API 21 the buffer comes from the array cached at construction.
        return DeviceInfo.checkArray(this.inputBuffers)[index];
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        if (DeviceInfo.sdkInt >= 21) {
            return this.codec.getOutputBuffer(index);
        }
        // Below API 21 this uses the array last refreshed by dequeueOutput.
        return DeviceInfo.checkArray(this.outputBuffers)[index];
    }

    @Override
    public boolean isSecure() {
        return false;
    }

    @Override
    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        this.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    @Override
    public void queueSecureInputBuffer(int index, int offset, CryptoInfoHolder cryptoInfoHolder, long presentationTimeUs, int flags) {
        this.codec.queueSecureInputBuffer(index, offset, cryptoInfoHolder.toCryptoInfo(), presentationTimeUs, flags);
    }

    @Override
    public void releaseOutputBuffer(int index, boolean render) {
        this.codec.releaseOutputBuffer(index, render);
    }

    @Override
    public void releaseOutputBuffer(int index, long renderTimestampNs) {
        this.codec.releaseOutputBuffer(index, renderTimestampNs);
    }

    @Override
    public void flush() {
        this.codec.flush();
    }

    @Override
    public void release() {
        // The cached arrays are cleared first, so the adapter keeps no references to the codec's
        // buffers once it is released.
        this.inputBuffers = null;
        this.outputBuffers = null;
        this.codec.release();
    }

    @Override
    public void setCallback(final OnFrameRenderedListener listener, Handler handler) {
        // Wraps the listener so it receives this adapter instead of the raw codec; callbacks
        // arrive on the given handler.
        this.codec.setOnFrameRenderedListener(new MediaCodec.OnFrameRenderedListener() {
            @Override
            public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
                listener.onFrameRendered(ChallengeDetailsModalModule_ContributeChallengeDetailsFragmentchallenges_platform_digital_release.this, presentationTimeUs, nanoTime);
            }
        }, handler);
    }

    @Override
    public void setOutputSurface(Surface surface) {
        this.codec.setOutputSurface(surface);
    }

    @Override
    public void setParameters(Bundle params) {
        this.codec.setParameters(params);
    }

    @Override
    public void setVideoScalingMode(int scalingMode) {
        this.codec.setVideoScalingMode(scalingMode);
    }
}
