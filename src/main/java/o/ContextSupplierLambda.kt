package o

import android.content.Context

/**
 * Ignores resolver and qualifier; every call returns the same captured context.
 */
class ContextSupplierLambda(private val context: Context) : Function2<Resolver, Qualifier, Context> {
    override fun invoke(resolver: Resolver, qualifier: Qualifier): Context {
        return context
    }
}
