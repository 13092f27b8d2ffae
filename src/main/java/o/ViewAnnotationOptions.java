/*
 * Stores two Kotlin callbacks, an Integer-to-Object function and a four-argument listener over
 * ViewRef, Integer, AnchorRef and Integer, to serve as a DefaultMergeable.Factory; getMapper
 * obtains its function from SessionWorker.toFunction with this object.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ViewAnnotationOptions implements DefaultMergeable.Factory {
    private final Function1<Integer, Object> function;

    private final Function4<ViewRef, Integer, AnchorRef, Integer, Unit> listener;

    public ViewAnnotationOptions(Function1<? super Integer, ? extends Object> function1, Function4<? super ViewRef, ? super Integer, ? super AnchorRef, ? super Integer, Unit> function4) {
        // These unchecked casts only narrow the generic wildcard types; the same objects are kept.
        this.function = (Function1<Integer, Object>) function1;
        this.listener = (Function4<ViewRef, Integer, AnchorRef, Integer, Unit>) function4;
    }

    @Override // o.DefaultMergeable.Factory
    public final Function1 getMapper() {
        return SessionWorker.toFunction(this);
    }

    @Override // o.DefaultMergeable.Factory
    public final Function1<Integer, Object> getFunction() {
        return this.function;
    }

    public final Function4<ViewRef, Integer, AnchorRef, Integer, Unit> getListener() {
        return this.listener;
    }
}
