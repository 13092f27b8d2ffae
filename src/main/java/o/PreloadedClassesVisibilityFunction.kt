/*
 * Wraps TopNavigationBar's updatePreloadedClassesButtonVisibility as a bound suspend function
 * object that takes a Boolean. invoke passes straight through to call, which forwards the bound
 * bar, the flag and the continuation to TabBarController.updatePreloadedClassesButtonVisibility.
 */
package o

import com.calmevan.topnavigation.digital.TopNavigationBar
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

// Suspend reference to TopNavigationBar.updatePreloadedClassesButtonVisibility
internal class PreloadedClassesVisibilityFunction(receiver: Any?) :
    AdaptedFunctionReference(2, receiver, TopNavigationBar::class.java, "updatePreloadedClassesButtonVisibility", "updatePreloadedClassesButtonVisibility(Z)V", 4),
    Function2<Boolean, Continuation<Unit>, Any?>,
    SuspendFunction {

    /**
     * The receiver is fixed at construction; if it is not a TopNavigationBar, the cast throws
     * before any delegation happens.
     */
    fun call(value: Boolean, continuation: Continuation<Unit>): Any? {
        return TabBarController.updatePreloadedClassesButtonVisibility(this.receiver as TopNavigationBar, value, continuation)
    }

    override fun invoke(p1: Boolean, p2: Continuation<Unit>): Any? {
        return call(p1, p2)
    }
}
