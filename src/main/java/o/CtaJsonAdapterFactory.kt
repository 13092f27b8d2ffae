/*
 * Adapter factory that passes every create request unchanged to ConfigurationAdapterFactory and
 * returns its result, including null.
 */
package o

import java.lang.reflect.Type

object CtaJsonAdapterFactory : WeekHeader.BuiltInFictitiousFunctionClassFactory {
    private val delegate = ConfigurationAdapterFactory

    override fun create(type: Type, annotations: Set<Annotation>, moshi: CopyableThreadContextElementDefaultImpls): WeekHeader<*>? {
        return delegate.create(type, annotations, moshi)
    }
}
