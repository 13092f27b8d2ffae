/*
 * Creates a MemoryReadStream from the companion factory and, when a configure callback is given,
 * applies it before returning the stream.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MemoryReadStreamFactory {
    public static final MemoryReadStream create(Function1<? super MemoryReadStream, Unit> configure) {
        MemoryReadStream create = MemoryReadStream.Companion.create();
        if (configure != null) {
            configure.invoke(create);
        }
        return create;
    }
}
