/*
 * Adapts TopNavigationBarListener.accessgetALLcp into a plain Function1 over
 * TopNavigationBar.setIconSize, bound to a listener given at construction. invoke forwards to
 * call, which casts the receiver and passes the size along; the arity of 1 matches that single
 * parameter.
 */
package o

import com.calmevan.topnavigation.digital.TopNavigationBar
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to TopNavigationBarListener.accessgetALLcp
internal class TopNavigationBarSizeFunction(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, TopNavigationBarListener::class.java,
        "accessgetALLcp", "accessgetALLcp(Lcom/calmevan/topnavigation/digital/TopNavigationBar\$setIconSize;)V", 0
    ), Function1<TopNavigationBar.setIconSize, Unit> {

    /**
     * A receiver of any other type makes this cast fail with ClassCastException.
     */
    fun call(size: TopNavigationBar.setIconSize) {
        (this.receiver as TopNavigationBarListener).accessgetALLcp(size)
    }

    override fun invoke(p1: TopNavigationBar.setIconSize) {
        call(p1)
    }
}
