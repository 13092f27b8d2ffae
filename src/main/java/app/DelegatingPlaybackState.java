/*
 * Abstract ChainElement base whose fold, matches and combine each pass this element to the shared
 * default helpers, so subclasses inherit that behaviour unless they override it.
 */
package app;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class DelegatingPlaybackState implements ChainElement {
    @Override
    public Object fold(Object obj, Function2 function2) {
        return ChainElementDefaults.fold(this, obj, function2);
    }

    @Override
    public boolean matches(Function1 function1) {
        return ChainElementDefaults.matches(this, function1);
    }

    @Override
    public Chain combine(Chain other) {
        return ChainDefaults.combine(this, other);
    }
}
