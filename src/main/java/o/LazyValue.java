/*
 * A LocalKey built from an initializer, passing null as its second argument.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class LazyValue<T> extends LocalKey<T> {
    public LazyValue(Function0<? extends T> initializer) {
        super(initializer, null);
    }
}
