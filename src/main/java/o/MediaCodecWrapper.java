/*
 * Declares a codec wrapper whose methods follow android MediaCodec's index-based flow: indices
 * from dequeueInput and dequeueOutput select buffers that are filled, queued, read and released.
 * Config bundles the values needed to build one. Factory.FACTORY provides a default builder backed
 * by getAndSet, and Callback reports rendered frames.
 */
package o;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface MediaCodecWrapper {

    /**
     * Immutable creation parameters. The constructor is private, so the two factory methods are
     * the only way to build one, and both set flags to 0.
     */
    final class Config {
        public final GlobalMediaRouter1 router;
        public final MediaFormat format;
        public final skipCommasAndWhitespace callback;
        /**
         * Null when built with createWithoutSurface.
         */
        public final Surface surface;
        public final MediaCrypto crypto;
        public final int flags;

        public static Config createWithoutSurface(GlobalMediaRouter1 router, MediaFormat mediaFormat, skipCommasAndWhitespace callback, MediaCrypto mediaCrypto) {
            return new Config(router, mediaFormat, callback, (Surface) null, mediaCrypto, 0);
        }

        public static Config createWithSurface(GlobalMediaRouter1 router, MediaFormat mediaFormat, skipCommasAndWhitespace callback, Surface surface, MediaCrypto mediaCrypto) {
            return new Config(router, mediaFormat, callback, surface, mediaCrypto, 0);
        }

        private Config(GlobalMediaRouter1 router, MediaFormat mediaFormat, skipCommasAndWhitespace callback, Surface surface, MediaCrypto mediaCrypto, int i) {
            this.router = router;
            this.format = mediaFormat;
            this.callback = callback;
            this.surface = surface;
            this.crypto = mediaCrypto;
            this.flags = i;
        }
    }

    public interface Callback {
        void onFrameRendered(MediaCodecWrapper mediaCodecWrapper, long j, long j2);
    }

    public interface Factory {
        /**
         * Shared getAndSet instance used as the default way to build a wrapper.
         */
        public static final Factory FACTORY = new getAndSet();

        MediaCodecWrapper create(Config config) throws IOException;
    }

    int dequeueInput();

    int dequeueOutput(MediaCodec.BufferInfo bufferInfo);

    void flush();

    ByteBuffer getInputBuffer(int i);

    MediaFormat getOutputFormat();

    ByteBuffer getOutputBuffer(int i);

    boolean isStarted();

    void queueInputBuffer(int i, int i2, int i3, long j, int i4);

    void queueSecureInputBuffer(int i, int i2, _startValueAfterComma info, long j, int i3);

    void setCallback(Callback callback, Handler handler);

    void releaseOutputBuffer(int i);

    void releaseOutputBuffer(int i, boolean z);

    void setOutputSurface(Surface surface);

    void setParameters(Bundle bundle);

    void setTimestamp(int i, long j);

    void start();
}
