package o

import android.content.ContentResolver
import android.content.Context
import kotlin.jvm.internal.Lambda

/**
 * Nothing is resolved from the scope. The resolver always comes from the Context given at
 * construction.
 */
internal class ContextContentResolverLambda(
    private val context: Context
) : Lambda<ContentResolver>(2), Function2<KotlinObjectSingletonDeserializerKt, ParamsHolder, ContentResolver> {
    override fun invoke(p1: KotlinObjectSingletonDeserializerKt, p2: ParamsHolder): ContentResolver {
        return this@ContextContentResolverLambda.create(p1, p2)
    }

    fun create(scope: KotlinObjectSingletonDeserializerKt, params: ParamsHolder): ContentResolver {
        return context.contentResolver
    }
}
