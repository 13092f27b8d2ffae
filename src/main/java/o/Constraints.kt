package o

import android.view.KeyEvent
import kotlin.jvm.internal.DefaultConstructorMarker

class Constraints private constructor(i: Int, private val predicate: Function1<in setMaxHeight, Boolean>) :
    `ConstraintLayout$LayoutParams` {
    constructor(i: Int, predicate: Function1<in setMaxHeight, Boolean>, marker: DefaultConstructorMarker?) : this(i, predicate)

    private val listener: setOnDismissListener = getSupportImageTintList.cancelAll(setMaxHeight.cancelAll(i), null, 2, null)

    override fun cancelAll(): Int =
        ((listener as setDropDownHorizontalOffset).cancelAll() as setMaxHeight).INotificationSideChannel()

    fun cancelAll(i: Int) {
        listener.cancelAll(setMaxHeight.cancelAll(i))
    }

    class LayoutParams(
        private var downListener: Function1<in setOnConstraintsChanged, Boolean>?,
        private var upListener: Function1<in setOnConstraintsChanged, Boolean>?
    ) : setTitleMargin.values(), Guideline {

        fun cancel(function: Function1<in setOnConstraintsChanged, Boolean>?) {
            downListener = function
        }

        fun values(valueOf: Function1<in setOnConstraintsChanged, Boolean>?) {
            upListener = valueOf
        }

        /**
         * Passes the event to the first listener.
         *
         * @return the listener's result, false if no listener is set
         */
        override fun cancelAll(event: KeyEvent): Boolean =
            downListener?.invoke(setOnConstraintsChanged.values(event)) ?: false

        /**
         * Passes the event to the second listener.
         *
         * @return the listener's result, false if no listener is set
         */
        override fun cancel(event: KeyEvent): Boolean =
            upListener?.invoke(setOnConstraintsChanged.values(event)) ?: false
    }
}
