/*
 * Looks up media decoders for a MIME type; DEFAULT forwards to MediaCodecUtil.getDecoderInfos with
 * the same secure and tunneling flags.
 */
package o;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

public interface DecoderInfoLookup {
    public static final DecoderInfoLookup DEFAULT = MediaCodecUtil::getDecoderInfos;

    java.util.List<GlobalMediaRouter1> getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException;
}
