/*
 * Static helpers that null-check and apply a transformer, and that build StateFlowHolder,
 * FloatHolder, TypedHolder and ItemSpec instances. Each create$default reads its int mask argument
 * bit by bit and substitutes a default for every parameter whose bit is set, then calls the
 * matching create.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class AdditionalClassPartsProvider {
    public static final Output apply(Transformer transformer, Object value) {
        return get(transformer, value);
    }

    /**
     * Returns null for a null input without touching the transformer; otherwise the function's
     * result is cast unchecked to V.
     */
    private static final <T, V extends Output> V get(Transformer<T, V> transformer, T t) {
        if (t == null) {
            return null;
        }
        return (V) transformer.transform().invoke(t);
    }

    /**
     * Mask bit 1 sets i to 300, bit 2 sets i2 to 0, and bit 4 uses the default Visibility; for
     * example, mask 5 yields create(300, i2, defaultVisibility()).
     */
    public static StateFlowHolder create$default(int i, int i2, Visibility visibility, int duration, Object obj) {
        if ((duration & 1) != 0) {
            i = 300;
        }
        if ((duration & 2) != 0) {
            i2 = 0;
        }
        if ((duration & 4) != 0) {
            visibility = VisibilityDefaults.defaultVisibility();
        }
        return create(i, i2, visibility);
    }

    public static final <T> StateFlowHolder<T> create(int i, int i2, Visibility visibility) {
        return new StateFlowHolder<>(i, i2, visibility);
    }

    /**
     * Bits 1, 2 and 4 default f to 1.0, f2 to 1500.0 and obj to null.
     */
    public static FloatHolder create$default(float f, float f2, Object obj, int overflow, Object obj2) {
        if ((overflow & 1) != 0) {
            f = 1.0f;
        }
        if ((overflow & 2) != 0) {
            f2 = 1500.0f;
        }
        if ((overflow & 4) != 0) {
            obj = null;
        }
        return create(f, f2, obj);
    }

    public static final <T> FloatHolder<T> create(float f, float f2, T obj) {
        return new FloatHolder<>(f, f2, obj);
    }

    /**
     * Lets the function fill a fresh builder before the spec is built from it, so the spec sees
     * every setting made inside the function.
     */
    public static final <T> ItemSpec<T> buildSpec(Function1<? super ItemSpec.Builder<T>, kotlin.Unit> function) {
        ItemSpec.Builder<T> builder = new ItemSpec.Builder<>();
        function.invoke(builder);
        return new ItemSpec<>(builder);
    }

    /**
     * Bit 1 is never checked, so tintSource is always used as passed.
     */
    public static TypedHolder create$default(TintSource tintSource, StyleableData styleableData, long j, int i, Object obj) {
        if ((i & 2) != 0) {
            styleableData = StyleableData.Restart;
        }
        if ((i & 4) != 0) {
            j = Durations.defaultDuration$default(0, 0, 2, null);
        }
        return create(tintSource, styleableData, j);
    }

    public static final <T> TypedHolder<T> create(TintSource<T> tintSource, StyleableData styleableData, long j) {
        return new TypedHolder<>(tintSource, styleableData, j, null);
    }
}
