/*
 * Works like UTF8JsonGeneratorBuildTransitionDefault5: it forwards the held generator and the
 * first throwable with the same constant arguments, and drops the second throwable.
 */
package o

internal class UTF8JsonGeneratorCertificatePinner4(
    private val ProtoBufTypeBuilder: UTF8JsonGenerator
) : (Throwable, Throwable) -> Unit {

    override fun invoke(obj: Throwable, obj2: Throwable) {
        ProtoBufTypeBuilder(obj, obj2)
    }

    fun ProtoBufTypeBuilder(th: Throwable, th2: Throwable) {
        UTF8JsonGenerator.BuiltInFictitiousFunctionClassFactory(
            arrayOf<Any?>(ProtoBufTypeBuilder, th), 2054170237, -2054170236,
            System.currentTimeMillis().toInt()
        )
    }
}
