/*
 * Wraps a ModeProvider supplied at construction in a two-argument factory. Create returns that
 * same instance on every call without consulting the scope, so all callers share one provider.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.jvm.internal.Lambda

internal class ModeProviderFactory(
    private val provider: ModeProvider
) : Lambda<ModeProvider>(2), Function2<KotlinObjectSingletonDeserializerKt, ParamsHolder, ModeProvider> {
    override fun invoke(p1: KotlinObjectSingletonDeserializerKt, p2: ParamsHolder): ModeProvider {
        return this@ModeProviderFactory.create(p1, p2)
    }

    fun create(scope: KotlinObjectSingletonDeserializerKt, params: ParamsHolder): ModeProvider {
        return provider
    }
}
