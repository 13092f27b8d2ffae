/*
 * Connects the inherited seek bar to the inherited listener callback. Touch start and touch stop
 * are always reported. Changes made by the user are throttled using the progress tracker's clock.
 * Each report passes the bar's current progress along with the kind of event.
 */
package o

import android.widget.SeekBar

class AccessibilityDelegateCompat
@Injectable constructor(private val progressTracker: ProgressTracker, private val thresholds: AllowedSteps) : BlockingEventLoop() {
    // Starts at 0, so the first user change is reported once the clock reads at least 150.
    private var lastUpdate: Long = 0

    override fun onViewsBound(viewsBoundEvent: ViewsBoundEvent) {
        super.onViewsBound(viewsBoundEvent)
        seekBarView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            public override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress set from code arrives with fromUser false and is never reported here.
                if (fromUser) {
                    val nowMillis: Long = progressTracker.now()
                    // Report user changes at most once every 150 ms
                    if (nowMillis - lastUpdate >= 150) {
                        notifyProgress(SeekBarEvent.PROGRESS)
                        // lastUpdate moves only when a change is reported, so dropped changes
                        // don't push the window forward. Changes at 1000, 1100 and 1160 ms are
                        // reported at 1000 and 1160.
                        lastUpdate = nowMillis
                    }
                }
            }

            public override fun onStartTrackingTouch(seekBar: SeekBar) {
                notifyProgress(SeekBarEvent.START)
            }

            public override fun onStopTrackingTouch(seekBar: SeekBar) {
                notifyProgress(SeekBarEvent.STOP)
            }
        })
    }

    public override fun isAllowedStep(progress: Int): Boolean {
        // A step is accepted only if it is one of the allowed steps and the shared flag is
        // enabled.
        return thresholds.steps().contains(progress) && BlockingEventLoop.Companion.isEnabled()
    }

    private fun notifyProgress(step: SeekBarEvent) {
        val listener: Function2<Int, SeekBarEvent, Unit>? = listenerCallback
        // With no listener set, events are dropped without notice.
        if (listener != null) {
            val progress: Int = seekBarView.getProgress()
            listener(progress, step)
        }
    }

    public companion object {
        const val VIEW_TYPE = 8
    }
}
