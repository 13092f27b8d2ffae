/*
 * Runs an Android countdown and, on every tick and at expiry, passes a `LoginClient$Result$Code`
 * value to the LoginCanceller's cancel method.
 */
package o

import android.os.CountDownTimer

class LoginTimer @Injected constructor(
        private val canceller: LoginCanceller,
        millisInFuture: Long,
        countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        canceller.cancel(`LoginClient$Result$Code`.INotificationSideChannel(millisUntilFinished))
    }

    override fun onFinish() {
        // At expiry the canceller receives the fixed valueOf member.
        canceller.cancel(`LoginClient$Result$Code`.valueOf)
    }
}
