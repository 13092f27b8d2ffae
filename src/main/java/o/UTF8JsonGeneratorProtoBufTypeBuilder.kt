/*
 * Suspend function like UTF8JsonGeneratorBuildTransitionDefault, but for a result whose error side
 * is a FlowKt__ErrorsKtretry1.findIgnoreUnknownProperties. It pairs the held result with a
 * UTF8JsonGeneratorProtoBufTypeBuilder5 callback built from the generator and the
 * PipelineDraweeControllerBuilder1, and returns what BeanDeserializerBuilder.setIconSize returns;
 * the scope is not used.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class UTF8JsonGeneratorProtoBufTypeBuilder(
    private val BuiltInFictitiousFunctionClassFactory: setRightTorqueEffectiveness<String, out FlowKt__ErrorsKtretry1.findIgnoreUnknownProperties>,
    private val generator: UTF8JsonGenerator,
    private val ProtoBufTypeBuilder: PipelineDraweeControllerBuilder1
) : suspend (CoroutineScope) -> setRightTorqueEffectiveness<String, out FlowKt__ErrorsKtretry1.findIgnoreUnknownProperties> {

    override suspend fun invoke(scope: CoroutineScope): setRightTorqueEffectiveness<String, out FlowKt__ErrorsKtretry1.findIgnoreUnknownProperties> {
        return BeanDeserializerBuilder.setIconSize(
            BuiltInFictitiousFunctionClassFactory,
            UTF8JsonGeneratorProtoBufTypeBuilder5(generator, ProtoBufTypeBuilder)
        )
    }
}
