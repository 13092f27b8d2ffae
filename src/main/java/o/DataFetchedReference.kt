@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Exposes EditProfileScreen.onDataFetched as a suspend callback for a loaded profile value. The
 * arity is 2 because the Continuation arrives as the second argument, and invoke passes both
 * arguments and the bound screen to the screen's static adapter.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

internal class DataFetchedReference(receiver: Any) :
    AdaptedFunctionReference(
        2,
        receiver,
        EditProfileScreen::class.java,
        "onDataFetched",
        "onDataFetched(Lcom/raltabex/common/base/LoadedValue;)V",
        4
    ),
    Function2<LoadedValue<EditProfileViewModel.EditProfileData, out LoadErrors.LoadError>, Continuation<Unit>, Any?>,
    SuspendFunction {

    override fun invoke(p1: LoadedValue<EditProfileViewModel.EditProfileData, out LoadErrors.LoadError>, p2: Continuation<Unit>): Any? {
        return onDataFetched(p1, p2)
    }

    fun onDataFetched(p1: LoadedValue<EditProfileViewModel.EditProfileData, out LoadErrors.LoadError>, p2: Continuation<Unit>): Any? {
        // The adapter's result is returned unchanged, so a suspension marker reaches the caller. A
        // receiver that is not an EditProfileScreen throws here.
        return EditProfileScreen.onDataFetchedAdapter(receiver as EditProfileScreen, p1, p2)
    }

}
