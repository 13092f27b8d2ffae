/*
 * Declares a rendering unit that records drawing through a RectEntity draw block with an
 * invalidation callback, takes float[] matrices through applyMatrix and flush, maps long offsets
 * with computeOffset, and can be reset, invalidated or given a root RectEntity.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface RenderEngine {
    void applyMatrix(float[] matrix);

    long computeOffset(long offset, boolean flag);

    void flush();

    void flush(long value);

    void flush(float[] matrix);

    boolean isReady(long position);

    void record(Function1<? super RectEntity, kotlin.Unit> drawBlock, Function0<kotlin.Unit> onInvalidate);

    void remove(long value);

    void reset();

    void attach(ProtoBufEffectOrBuilder effect, getSkuDetailsMap details, getCreationStackBottomkotlinx_coroutines_core stack);

    void attach(getNameId nameId, boolean flag);

    void invalidate();

    void setRoot(RectEntity root);
}
