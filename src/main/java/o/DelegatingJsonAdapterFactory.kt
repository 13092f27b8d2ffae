/*
 * Acts as a single shared adapter factory that passes each create call, with its type, annotations
 * and moshi arguments, to GeneratedJsonAdapterFactory and returns that factory's result unchanged.
 */
package o

import java.lang.reflect.Type

// Hands every adapter request on to the generated factory.
object DelegatingJsonAdapterFactory : WeekHeader.BuiltInFictitiousFunctionClassFactory {
    private var counterA: Int = 1
    private var counterB: Int = 0

    private val delegate = GeneratedJsonAdapterFactory

    init {
        val step = counterA + 39
        counterB = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun create(
        type: Type?,
        annotations: Set<Annotation>?,
        moshi: CopyableThreadContextElementDefaultImpls?
    ): WeekHeader<*>? {
        val step = counterA + 123
        counterB = step % 128
        val factory = delegate
        // The !! operators throw NullPointerException if any of the three arguments is null, and
        // they do so before the delegate is reached.
        val adapter = factory.create(type!!, annotations!!, moshi!!)
        val endStep = counterA + 53
        counterB = endStep % 128
        if (endStep % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return adapter
    }
}
