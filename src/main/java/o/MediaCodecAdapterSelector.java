/*
 * Chooses how a codec adapter is created. The platform SDK level and the mode field decide between
 * the synchronous factory and the asynchronous one, and the asynchronous path is logged with the
 * track type.
 */
package o;

import java.io.IOException;

public final class MediaCodecAdapterSelector implements CodecAdapter.Factory {
    /**
     * Passed unchanged to the asynchronous factory. It defaults to false.
     */
    private boolean asyncEnabled;
    // 0: asynchronous from SDK 31 on, 1: asynchronous from SDK 23 on
    private int mode = 0;

    @Override
    public CodecAdapter createAdapter(CodecAdapter.Configuration configuration) throws IOException {
        // On SDK below 23 the result is always synchronous. With mode 0 on SDK 30 it is
        // synchronous, while mode 0 on SDK 31, or mode 1 on SDK 23, goes asynchronous. Any other
        // mode value is always synchronous.
        if (PlatformUtil.SDK_VERSION < 23 || !(this.mode == 1 || (this.mode == 0 && PlatformUtil.SDK_VERSION >= 31))) {
            return new SyncCodecAdapter.Factory().create(configuration);
        }
        // The track type comes from the format's MIME type and is used both in the log line and by
        // the asynchronous factory.
        int trackType = MimeTypeUtil.trackTypeOf(configuration.format.mimeType);
        DebugLog.log("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + PlatformUtil.trackTypeName(trackType));
        return new AsyncCodecAdapter.Factory(trackType, this.asyncEnabled).build(configuration);
    }
}
