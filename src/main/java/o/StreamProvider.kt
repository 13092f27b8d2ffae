/*
 * Exposes a single function object whose invoke returns StreamTextReader.Holder.get(), read afresh
 * on every call through the getter.
 */
package o

import kotlin.jvm.functions.Function0

internal class StreamProvider private constructor() : Function0<StreamTextReader> {
    override fun invoke() = stringReader
    val stringReader get() = StreamTextReader.Holder.get()

    companion object {
        val INSTANCE = StreamProvider()
    }
}
