/*
 * Generic holder of a value, a descriptor and a transform from a ValueScope to a new value,
 * exposed only through getters.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class CustomRasterSource<T> {
    private T value;
    private Function1<ValueScope<T>, T> transform;
    private ValueDescriptor descriptor;

    public final T getValue() {
        return this.value;
    }

    public final ValueDescriptor getDescriptor() {
        return this.descriptor;
    }

    public final Function1<ValueScope<T>, T> getTransform() {
        return this.transform;
    }
}
