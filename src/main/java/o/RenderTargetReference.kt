/*
 * Binds a ProfileActionHandler as a no-argument callback whose invoke calls
 * BuiltInFictitiousFunctionClassFactory on it. The arity of 0 and the name and signature strings
 * record that target.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RenderTargetReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        ProfileActionHandler::class.java,
        "BuiltInFictitiousFunctionClassFactory",
        "BuiltInFictitiousFunctionClassFactory()V",
        0
    ),
    Function0<Unit> {

    override fun invoke() {
        callTarget()
    }

    fun callTarget() {
        (receiver as ProfileActionHandler).BuiltInFictitiousFunctionClassFactory()
    }

}
