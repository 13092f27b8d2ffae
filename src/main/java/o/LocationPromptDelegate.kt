/*
 * Drives a location prompt: on bind it attaches click handlers to the use-location and not-now
 * buttons. Each handler routes through a static companion method to the LocationPromptController
 * obtained at construction. The use-location path and refresh() call hide() on that controller,
 * while the not-now path calls show(). The use-location button is reached through getMarkerFrom
 * and internalMarkIndex, which hand back the same bound view, and every method advances the shared
 * companion counters branchCounter and branchSeed.
 */
package o

import dagger.Lazy as LazyProvider
import android.view.View
import androidx.lifecycle.LifecycleOwner
import android.widget.TextView
import com.calmevan.ui.digital.button.Button

class LocationPromptDelegate @InjectConstructor constructor(lazyView: LazyProvider<LocationPromptController>) : ViewDelegate() {
    /**
     * Resolved once when the delegate is constructed, so every handler and refresh() act on the
     * same controller instance.
     */
    private val marker = lazyView.get()
    private val useLocationButton: Button by getRootHolder().bindView(
        R.id.enable_location_button, Button::class
    )

    private val skipLocationButton: TextView by getRootHolder().bindView(
        R.id.not_now_button, TextView::class
    )

    // The use-location button is read through the reflective dispatcher.
    private val buttonReflective: Button
        get() = getMarkerFrom(
            arrayOf<Any?>(this), 1375252385, -1375252385,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
        ) as Button

    /**
     * Returns the bound not-now view while advancing the shared counters.
     */
    private val skipLocationButton2: TextView
        get() {
            val i = 2 % 2
            val i1 = branchCounter + 23
            branchSeed = i1 % 128
            val i2 = i1 % 2
            val value = skipLocationButton
            val i3 = branchCounter + 95
            branchSeed = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    override fun onViewsBound(views: BoundViews, host: LifecycleOwner) {
        val i = 2 % 2
        super.onViewsBound(views, host)
        // The not-now click ends in onNotNowClicked, which calls show() on the controller, and the
        // use-location click ends in onUseLocationClicked, which calls hide().
        skipLocationButton2.setOnClickListener { onNotNowClick(this, it) }
        buttonReflective.setOnClickListener { onUseLocationClick(this, it) }
        val i1 = branchSeed + 39
        branchCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Hides the prompt through the controller, the same call the use-location click makes.
     */
    fun refresh() {
        val i = 2 % 2
        val i1 = branchSeed + 13
        branchCounter = i1 % 128
        val i2 = i1 % 2
        marker.hide()
        val i3 = branchCounter + 25
        branchSeed = i3 % 128
        val i4 = i3 % 2
    }

    companion object {
        // Counters that drive the branch checks in this class.
        private var branchCounter = 0
        /**
         * Both counters start at 0 and 1 and are only raised by fixed positive steps taken modulo
         * 128, so they stay within 0 to 127.
         */
        private var branchSeed = 1

        /**
         * Runs once when the companion is initialised, so branchSeed becomes (0 + 17) % 128 = 17
         * before any instance method reads it.
         */
        init {
            val i = branchCounter + 17
            branchSeed = i % 128
            val i1 = i % 2
        }

        @JvmStatic
        fun getMarkerFrom(args: Array<Any?>, key: Int, check: Int, hash: Int): Any? {
            return internalMarkIndex(args)
        }

        @JvmStatic
        fun onUseLocationClick(delegate: LocationPromptDelegate, view: View) {
            val i = 2 % 2
            val i1 = branchCounter + 57
            branchSeed = i1 % 128
            val i2 = i1 % 2
            onUseLocationClicked(delegate, view)
            val i3 = branchSeed + 51
            branchCounter = i3 % 128
            if (i3 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        fun onNotNowClick(delegate: LocationPromptDelegate, view: View) {
            val i = 2 % 2
            val i1 = branchCounter + 75
            branchSeed = i1 % 128
            val i2 = i1 % 2
            onNotNowClicked(delegate, view)
            if (i2 == 0) {
                throw NullPointerException()
            }
            val i3 = branchCounter + 111
            branchSeed = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        private fun internalMarkIndex(args: Array<Any?>): Any? {
            // A first element that is not a LocationPromptDelegate fails this cast with
            // ClassCastException.
            val synthetic: LocationPromptDelegate = args[0] as LocationPromptDelegate
            val i = 2 % 2
            val i1 = branchSeed + 61
            branchCounter = i1 % 128
            // Either parity yields useLocationButton, while the step still moves branchCounter,
            // e.g. branchSeed 17 gives (17 + 61) % 128 = 78.
            val value: Button = if (i1 % 2 != 0) {
                synthetic.useLocationButton
            } else {
                synthetic.useLocationButton
            }
            val i2 = branchCounter + 47
            branchSeed = i2 % 128
            val i3 = i2 % 2
            return value
        }

        @JvmStatic
        private fun onUseLocationClicked(delegate: LocationPromptDelegate, view: View) {
            val i = 2 % 2
            val i1 = branchSeed + 113
            branchCounter = i1 % 128
            if (i1 % 2 != 0) {
                delegate.marker.hide()
                throw ArithmeticException("/ by zero")
            } else {
                delegate.marker.hide()
            }
        }

        @JvmStatic
        private fun onNotNowClicked(delegate: LocationPromptDelegate, view: View) {
            val i = 2 % 2
            val i1 = branchSeed + 65
            branchCounter = i1 % 128
            if (i1 % 2 != 0) {
                delegate.marker.show()
                throw NullPointerException()
            }
            delegate.marker.show()
            val i2 = branchSeed + 71
            branchCounter = i2 % 128
            val i3 = i2 % 2
        }
    }
}
