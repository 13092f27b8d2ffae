/*
 * Holds a pair of functions, one from T to V and one from V back to T, fixed at construction, and
 * returns each unchanged through getForward and getBackward for the getDroppedFrames interface.
 */
package o;

import kotlin.jvm.functions.Function1;

final class FunctionConverter<T, V extends UtfEncodingKt> implements getDroppedFrames<T, V>
{
    private final Function1<T, V> forward;
    private final Function1<V, T> backward;
    
    public FunctionConverter(final Function1<? super T, ? extends V> forward, final Function1<? super V, ? extends T> backward) {
        this.forward = (Function1<T, V>)forward;
        this.backward = (Function1<V, T>)backward;
    }
    
    @Override
    public Function1<T, V> getForward() {
        return this.forward;
    }
    
    @Override
    public Function1<V, T> getBackward() {
        return this.backward;
    }
}
