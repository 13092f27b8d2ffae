/*
 * Two-throwable callback that passes the held generator and only the first throwable to
 * UTF8JsonGenerator.BuiltInFictitiousFunctionClassFactory.
 */
package o

internal class UTF8JsonGeneratorBuildTransitionDefault5(
    private val BuiltInFictitiousFunctionClassFactory: UTF8JsonGenerator
) : (Throwable, Throwable) -> Unit {

    override fun invoke(obj: Throwable, obj2: Throwable) {
        setIconSize(obj, obj2)
    }

    fun setIconSize(th: Throwable, th2: Throwable) {
        // The last argument is the current time in milliseconds cut to an Int, so it changes from
        // call to call.
        UTF8JsonGenerator.BuiltInFictitiousFunctionClassFactory(
            arrayOf<Any?>(BuiltInFictitiousFunctionClassFactory, th), 2054170237, -2054170236,
            System.currentTimeMillis().toInt()
        )
    }
}
