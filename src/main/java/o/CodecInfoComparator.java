/*
 * Orders its two arguments by handing the stored delegate and both operands to a static dispatch
 * method on MediaCodecUtil, then unboxing the Integer it returns as the comparison result.
 */
package o;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.Comparator;

public final class CodecInfoComparator implements Comparator {
    public final MediaCodecUtil.BuiltInFictitiousFunctionClassFactory delegate;

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ((Integer) MediaCodecUtil.accessgetALLcp(new Object[]{this.delegate, first, second}, 1221989103, -1221989100, (int) System.currentTimeMillis())).intValue();
    }

    public CodecInfoComparator(MediaCodecUtil.BuiltInFictitiousFunctionClassFactory delegate) {
        this.delegate = delegate;
    }
}
