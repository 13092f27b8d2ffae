/*
 * Immutable data holder bundling a name, a result handler, an encoder, a decoder and an initial
 * deal, with data-class equality over all five. The handler is private and reached only through
 * resultHandlerByIdentity.
 */
package o

import com.calmevan.membership.inapppurchases.api.InitialDeal

data class SemaphoreImpl(
    val name: String,
    private val resultHandler: ResultHandler,
    val encoder: Encoder,
    val decoder: Decoder,
    val deal: InitialDeal
) {
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        java.lang.reflect.InvocationTargetException::class
    )
    /**
     * Returns the stored handler unchanged, but the reflective lookup before it can throw any of
     * the declared exceptions.
     */
    fun resultHandlerByIdentity(): ResultHandler {
        // The identity hash is looked up reflectively and then ignored.
        val identityHashCode = Class.forName("java.lang.System")
            .getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
        return resultHandler
    }

    /**
     * Labels differ from the property names, though values follow constructor order.
     */
    override fun toString(): String =
        "SemaphoreImpl(ProtoBufTypeBuilder=" + name + ", setIconSize=" + resultHandler + ", accessgetALLcp=" +
            encoder + ", findIgnoreUnknownProperties=" + decoder +
            ", BuiltInFictitiousFunctionClassFactory=" + deal + ")"
}
