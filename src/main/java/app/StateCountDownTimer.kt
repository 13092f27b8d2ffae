/*
 * Adapts Android's CountDownTimer to a TimerCallback: each tick forwards the remaining
 * milliseconds as TimerState.Tick, and completion forwards TimerState.Finished.
 */
package app

import android.os.CountDownTimer

/**
 * millisInFuture and countDownInterval go straight to CountDownTimer; nothing reaches the owner
 * until start() is called.
 */
class StateCountDownTimer @InjectConstructor constructor(
    private val owner: TimerCallback,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    companion object {
        // Counters for opaque branch conditions; results do not depend on them.
        private var primaryCounter = 1
        private var secondaryCounter = 0
    }

    /**
     * CountDownTimer calls this once per interval with the time still left, and the owner receives
     * it before the counter update.
     */
    override fun onTick(millisUntilFinished: Long) {
        val i2 = 2 % 2
        owner.update(TimerState.Tick(millisUntilFinished))
        val i = primaryCounter + 25
        secondaryCounter = i % 128
        val i3 = i % 2
    }

    override fun onFinish() {
        val i = 2 % 2
        val i2 = primaryCounter + 11
        secondaryCounter = i2 % 128
        val i3 = i2 % 2
        owner.update(TimerState.Finished)
        val i4 = primaryCounter + 7
        secondaryCounter = i4 % 128
        val i5 = i4 % 2
    }
}
