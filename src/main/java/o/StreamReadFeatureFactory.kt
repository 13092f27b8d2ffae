/*
 * Assembles a StreamReadFeature from nine dependencies resolved from the scope, one of them a
 * JsonHelper from the serialization package. It is exposed as a two-argument function whose invoke
 * forwards to create.
 */
package o

import com.calmevan.network.http.serialization.JsonHelper
import kotlin.jvm.internal.Lambda

internal object StreamReadFeatureFactory : Lambda<StreamReadFeature>(2), Function2<KotlinObjectSingletonDeserializerKt, ParamsHolder, StreamReadFeature> {

    override fun invoke(p1: KotlinObjectSingletonDeserializerKt, p2: ParamsHolder): StreamReadFeature {
        return this@StreamReadFeatureFactory.create(p1, p2)
    }

    fun create(scope: KotlinObjectSingletonDeserializerKt, params: ParamsHolder): StreamReadFeature {
        // Lookups run in this fixed order, and each result is cast with as. The first lookup that
        // yields a wrong type throws ClassCastException, and the remaining lookups do not run.
        val integer = scope.resolve(IntegerSource::class, null, null) as IntegerSource
        val processor = scope.resolve(Processor::class, null, null) as Processor
        val moreInputSource = scope.resolve(MoreInputSource::class, null, null) as MoreInputSource
        val reporter = scope.resolve(Base64Reporter::class, null, null) as Base64Reporter
        val parserBase = scope.resolve(ParserBase::class, null, null) as ParserBase
        val integral = scope.resolve(IntegralSource::class, null, null) as IntegralSource
        val jsonHelper = scope.resolve(JsonHelper::class, null, null) as JsonHelper
        val pathSource = scope.resolve(PathSource::class, null, null) as PathSource
        val featureMask = scope.resolve(FeatureMaskSource::class, null, null) as FeatureMaskSource
        // Arguments are passed by position, so their order must match the StreamReadFeature
        // constructor.
        val feature = StreamReadFeature(integer, processor, moreInputSource, reporter, parserBase, integral, jsonHelper, pathSource, featureMask)
        return feature
    }
}
