/*
 * Chooses and builds a Processor according to the mode reported by the ModeProvider held at
 * construction. Only the dependencies that the chosen implementation needs are resolved. The mode
 * is read again on every create call, so a provider whose mode changes yields different processors
 * over time.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal class TreeNodeProcessorFactory(
    private val modeProvider: ModeProvider
) : Lambda<Processor>(2), Function2<KotlinObjectSingletonDeserializerKt, ParamsHolder, Processor> {
    override fun invoke(p1: KotlinObjectSingletonDeserializerKt, p2: ParamsHolder): Processor {
        return this@TreeNodeProcessorFactory.create(p1, p2)
    }

    // Builds the processor that matches the current transport mode.
    fun create(scope: KotlinObjectSingletonDeserializerKt, params: ParamsHolder): Processor {
        // This when is used as an expression without an else branch, so it must cover every
        // TransportMode. A new mode will not compile until it gets a branch here.
        return when (modeProvider.mode()) {
            // SERVER and LOCAL share one branch and get a FullProcessor built from six resolved
            // dependencies, including a CoroutineScope.
            TransportMode.SERVER, TransportMode.LOCAL -> {
                val integer = scope.resolve(IntegerSource::class, null, null) as IntegerSource
                val reference = scope.resolve(ReferenceSource::class, null, null) as ReferenceSource
                val properties = scope.resolve(PropertiesSource::class, null, null) as PropertiesSource
                val coroutineScope = scope.resolve(CoroutineScope::class, null, null) as CoroutineScope
                val desc = scope.resolve(DescSource::class, null, null) as DescSource
                val path = scope.resolve(PathSource::class, null, null) as PathSource
                val processor = FullProcessor(integer, reference, properties, coroutineScope, desc, path)
                processor
            }
            // REMOTE needs only a ReferenceSource, so none of the other lookups run for it.
            TransportMode.REMOTE -> {
                val reference = scope.resolve(ReferenceSource::class, null, null) as ReferenceSource
                RemoteProcessor(reference)
            }
        }
    }
}
