/*
 * Builds a DefaultBase64Reporter from three dependencies resolved out of the given scope. It takes
 * the form of a two-argument function, and invoke simply forwards to create.
 */
package o

import kotlin.jvm.internal.Lambda

internal object Base64ReporterFactory : Lambda<Base64Reporter>(2), Function2<KotlinObjectSingletonDeserializerKt, ParamsHolder, Base64Reporter> {
    override fun invoke(p1: KotlinObjectSingletonDeserializerKt, p2: ParamsHolder): Base64Reporter {
        return this@Base64ReporterFactory.create(p1, p2)
    }

    fun create(scope: KotlinObjectSingletonDeserializerKt, params: ParamsHolder): Base64Reporter {
        // Each resolved value is cast with as, so a scope that returns a different type makes this
        // throw ClassCastException instead of returning a reporter.
        val intValueSource = scope.resolve(IntValueSource::class, null, null) as IntValueSource
        val modeProvider = scope.resolve(ModeProvider::class, null, null) as ModeProvider
        val featureMaskSource = scope.resolve(FeatureMaskSource::class, null, null) as FeatureMaskSource
        // A new reporter is constructed on every call.
        val ribc = DefaultBase64Reporter(intValueSource, modeProvider, featureMaskSource)
        return ribc
    }
}
