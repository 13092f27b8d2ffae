/*
 * Produces a ByteBufferFeeder backed by a StringSource resolved from the scope. It is callable as
 * a two-argument function whose invoke forwards to create.
 */
package o

import kotlin.jvm.internal.Lambda

internal object FeederFactory : Lambda<ByteBufferFeeder>(2), Function2<KotlinObjectSingletonDeserializerKt, ParamsHolder, ByteBufferFeeder> {

    override fun invoke(p1: KotlinObjectSingletonDeserializerKt, p2: ParamsHolder): ByteBufferFeeder {
        return this@FeederFactory.create(p1, p2)
    }

    fun create(scope: KotlinObjectSingletonDeserializerKt, params: ParamsHolder): ByteBufferFeeder {
        val stringSource = scope.resolve(StringSource::class, null, null) as StringSource
        // Each call builds a fresh feeder around whatever the scope resolved.
        val feeder = ByteBufferFeeder(
            stringSource
        )
        return feeder
    }
}
