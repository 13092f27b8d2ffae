/*
 * Turns key presses on a seek bar into scrub requests for a listener. Rewind and fast-forward
 * key-downs report a target 15 below or above the current progress, at most once per 250 ms. Each
 * key-up schedules a STOP report on the root view's handler, and every key-down clears pending
 * handler callbacks, so STOP arrives only after keys stay released. Subclasses choose the
 * participating keys through keyAllowed, and the bar stays disabled until initSeekBar runs.
 */
package app

import android.view.KeyEvent
import android.widget.SeekBar
import android.widget.TextView

abstract class ScrubberController : BaseViewController() {
    /**
     * Receives the target progress and the action. While it is null, every key event is still
     * forwarded to root but nothing is reported.
     */
    private var onProgressChanged: ((Int, ScrubAction) -> Unit)? = null
    /**
     * Time of the last reported step. It starts at 0, so the first allowed key-down always passes
     * the throttle.
     */
    private var lastKeyTime = 0L

    fun setNextFocusDownId(id: Int) {
        getSeekBarView().nextFocusDownId = id
    }

    fun setNextFocusUpId(id: Int) {
        getSeekBarView().nextFocusUpId = id
    }

    fun setNextFocusLeftId(id: Int) {
        getSeekBarView().nextFocusLeftId = id
    }

    fun setNextFocusRightId(id: Int) {
        getSeekBarView().nextFocusRightId = id
    }

    var progress: Int
        get() = getSeekBarView().progress
        set(value) {
            getSeekBarView().progress = value
        }
    private val seekBar: SeekBar by getDelegatedViewFinder().bindView(R.id.scrubber_seek_bar, SeekBar::class)
    val seekBarValue: TextView by getDelegatedViewFinder().bindView(R.id.scrubber_value, TextView::class)

    abstract fun keyAllowed(code: Int): Boolean

    fun getSeekBarView(): SeekBar = seekBar

    fun setOnProgressChangedListener(listener: ((Int, ScrubAction) -> Unit)?) {
        onProgressChanged = listener
    }

    fun getOnProgressChangedListener(): ((Int, ScrubAction) -> Unit)? {
        return onProgressChanged
    }

    /**
     * The bar is disabled right after binding, and initSeekBar re-enables it. Key actions other
     * than down and up return false and are not consumed.
     */
    override fun onViewsBound(views: ViewBindings) {
        super.onViewsBound(views)
        getSeekBarView().isEnabled = false
        getSeekBarView().setOnKeyListener { _, keyCode, event ->
            when (event.action) {
                KeyEvent.ACTION_DOWN -> handleKeyDown(keyCode, event)
                KeyEvent.ACTION_UP -> handleKeyUp(keyCode, event)
                else -> false
            }
        }
    }

    open fun initSeekBar(maxValue: Int) {
        getSeekBarView().apply {
            isEnabled = true
            ViewUtils.showView(this)
            max = maxValue
            // Matches the 15-unit step that handleKeyDown reports for each accepted press.
            keyProgressIncrement = 15
        }
    }

    fun getMax() = getSeekBarView().max

    fun getSeekBarWidth(): Int = getSeekBarView().width

    fun getSeekBarLeft(): Int = getSeekBarView().left

    private fun handleKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyAllowed(keyCode)) {
            // Throttles seek steps while a key is held down.
            if (System.currentTimeMillis() - lastKeyTime > 250) {
                // For example, presses at t=1000 and t=1300 both report, but a repeat at t=1200 is
                // skipped because only 200 ms passed. The target is not clamped, so progress 5
                // rewinds to -10.
                when {
                    REWIND_KEYS.contains(keyCode) -> {
                        onProgressChanged?.invoke(
                            getSeekBarView().progress - 15,
                            ScrubAction.REWIND
                        )
                    }
                    FAST_FORWARD_KEYS.contains(keyCode) -> {
                        onProgressChanged?.invoke(
                            getSeekBarView().progress + 15,
                            ScrubAction.FAST_FORWARD
                        )
                    }
                }
                // The timer advances for any allowed key, even one that is in neither key set.
                lastKeyTime = System.currentTimeMillis()
            }
        }
        // Runs for every key-down, allowed or not, and cancels a STOP that an earlier key-up
        // posted.
        root.handler.removeCallbacksAndMessages(null)
        return root.onKeyDown(keyCode, event)
    }

    private fun handleKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyAllowed(keyCode)) {
            when {
                REWIND_KEYS.contains(keyCode) || FAST_FORWARD_KEYS.contains(keyCode) -> {
                    // Progress is read when the delayed callback runs, not when the key is
                    // released.
                    root.handler.postDelayed({
                        onProgressChanged?.invoke(getSeekBarView().progress, ScrubAction.STOP)
                    }, 250L)
                }
            }
        }
        // Checked independently of keyAllowed, so click keys report CLICK on every key-up.
        if (CLICK_KEYS.contains(keyCode)) {
            onProgressChanged?.invoke(getSeekBarView().progress, ScrubAction.CLICK)
        }
        return root.onKeyUp(keyCode, event)
    }

    companion object {
        const val DEFAULT_VALUE = 8

        @JvmField
        val REWIND_KEYS = setOf(
            KeyEvent.KEYCODE_DPAD_LEFT,
            KeyEvent.KEYCODE_MINUS,
            KeyEvent.KEYCODE_MEDIA_REWIND
        )

        @JvmField
        val FAST_FORWARD_KEYS = setOf(
            KeyEvent.KEYCODE_DPAD_RIGHT,
            KeyEvent.KEYCODE_PLUS,
            KeyEvent.KEYCODE_EQUALS,
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
        )

        @JvmField
        val CLICK_KEYS = arrayOf(
            KeyEvent.KEYCODE_DPAD_CENTER,
            KeyEvent.KEYCODE_ENTER,
            KeyEvent.KEYCODE_SPACE
        )
        /**
         * Lives in the companion, so one value is shared by all controller instances.
         */
        private var sharedFlag = true

        fun setSharedFlag(value: Boolean) {
            sharedFlag = value
        }

        fun getSharedFlag(): Boolean {
            return sharedFlag
        }
    }
}
