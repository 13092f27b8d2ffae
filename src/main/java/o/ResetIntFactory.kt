/*
 * Two-argument factory whose invoke forwards to create. Create builds a new IntResetter on each
 * call and resolves nothing from the scope.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ResetIntFactory : Lambda<IntResetter>(2), Function2<KotlinObjectSingletonDeserializerKt, ParamsHolder, IntResetter> {
    override fun invoke(p1: KotlinObjectSingletonDeserializerKt, p2: ParamsHolder): IntResetter {
        return this@ResetIntFactory.create(p1, p2)
    }

    fun create(scope: KotlinObjectSingletonDeserializerKt, params: ParamsHolder): IntResetter {
        val rf = IntResetter()
        return rf
    }
}
