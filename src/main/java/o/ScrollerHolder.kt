/*
 * Holds one scroller created once in the companion object.
 */
package o

class ScrollerHolder {
    companion object {
        private val scroller = LinearSmoothScroller("Cursor", "kotlin.String")

        @JvmStatic
        fun instance(): LinearSmoothScroller = scroller
        /**
         * Delegates to instance(), so both accessors return the same object.
         */
        fun get(): LinearSmoothScroller = instance()
    }
}
