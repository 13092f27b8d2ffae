/*
 * Suspend function that gives BeanDeserializerBuilder.setIconSize the held result value and a new
 * error callback bound to the generator, and returns what that call returns; the scope is not
 * used.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class UTF8JsonGeneratorBuildTransitionDefault(
    private val BuiltInFictitiousFunctionClassFactory: setRightTorqueEffectiveness<String, out Throwable>,
    private val generator: UTF8JsonGenerator
) : suspend (CoroutineScope) -> setRightTorqueEffectiveness<String, out Throwable> {

    override suspend fun invoke(scope: CoroutineScope): setRightTorqueEffectiveness<String, out Throwable> {
        return BeanDeserializerBuilder.setIconSize(
            BuiltInFictitiousFunctionClassFactory,
            UTF8JsonGeneratorBuildTransitionDefault5(generator)
        )
    }
}
