/*
 * Models the camera preview surface as one of two states: the single Detached object, or Attached,
 * which holds an AutoFitSurfaceView. Attached states are compared by value, using the view they
 * wrap.
 */
package o

import com.calmevan.repcounting.camera.AutoFitSurfaceView

/**
 * State of the camera preview surface: detached, or attached to a view.
 */
sealed class PreviewSurfaceState {
    /**
     * A private constructor lets only the nested subclasses extend this class, so Detached and
     * Attached are the only states.
     */
    private constructor()

    /**
     * A single shared instance, so Detached is compared by identity.
     */
    object Detached : PreviewSurfaceState() {
        private var counter = 0
        private var seed = 1

        init {
            seed = 1
            val next = counter + 91
            seed = next % 128
            val parity = next % 2
        }
    }

    class Attached(view: AutoFitSurfaceView) : PreviewSurfaceState() {
        private val view: AutoFitSurfaceView

        /**
         * The returned text embeds the wrapped view's own string form.
         */
        override fun toString(): String {
            val num = 2 % 2
            val text = "ProtoBufTypeBuilder(accessgetALLcp=" + view + ")"
            val next = counter + 87
            seed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * Returns the view's hash, matching equals, so two Attached states that wrap equal views
         * hash alike.
         */
        override fun hashCode(): Int {
            val num = 2 % 2
            val next = seed + 81
            counter = next % 128
            val parity = next % 2
            val result: Int = view.hashCode()
            val after = counter + 51
            seed = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Gives callers the wrapped view; the field is read-only, so an Attached state always
         * returns the view it was created with.
         */
        fun surfaceView(): AutoFitSurfaceView {
            val num = 2 % 2
            val current = counter
            val next = current + 123
            seed = next % 128
            val parity = next % 2
            val result = view
            val after = current + 111
            seed = after % 128
            val afterParity = after % 2
            return result
        }

        /**
         * Checks identity first, then type, then equality of the wrapped views, so two distinct
         * Attached objects with equal views are equal.
         */
        override fun equals(other: Any?): Boolean {
            val num = 2 % 2
            if (this === other) {
                val next = counter + 1
                seed = next % 128
                val parity = next % 2
                return true
            }
            if (other !is Attached) {
                val next = seed + 35
                counter = next % 128
                val parity = next % 2
                return false
            }
            if (this.view != other.view) {
                val next = counter + 61
                seed = next % 128
                val parity = next % 2
                return false
            }
            return true
        }

        init {
            this.view = view
        }

        companion object {
            private var counter = 0
            private var seed = 1
        }
    }
}
