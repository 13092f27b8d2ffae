/*
 * Mapper that adapts a Kotlin one-argument function: apply hands the stored function and the input
 * to ClassResolver.resolve and returns whatever that gives back.
 */
package app;

import kotlin.jvm.functions.Function1;
import o.ClassResolver;

public final class ClassMapper implements Mapper
{
    public final Function1 function;
    
    public ClassMapper(final Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final Object apply(final Object o) {
        return ClassResolver.resolve(this.function, o);
    }
}
