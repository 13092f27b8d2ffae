/*
 * Supplies the body text and the tracking and navigation actions for the reset-password "sent"
 * screen, taking its parameters as a FragmentArgumentsReceiver of EmailSentParameters. The first
 * call to sentBodyText fills the lazy sentBody through computeSentBody, which reaches the injected
 * layout through the static layoutOf helper. accessgetALLcp and onDone report events through the
 * injected tracker, and onDone also calls the navigator. The companion counters are static, so all
 * instances share them, and each update keeps them in 0..127.
 */
package o

import com.calmevan.onboarding.digital.resetpassword.EmailSentParameters
import javax.inject.Inject

class ScreenPayload @Inject constructor(private val layout: CircularRevealFrameLayout, private val navigator: gotSignalInTerminalStateException, private val tracker: WebDialogCompanion) : FragmentArgumentsReceiver<EmailSentParameters>(), FeedItemWorkoutClassView {
    // Body text of the "reset password sent" screen, formatted once with the screen parameters.
    private val sentBody: String by lazy {
        val i = 2 % 2
        val i1 = lambdaCounter + 17
        lambdaState = i1 % 128
        val i2 = i1 % 2
        // The formatting runs inside the lazy initializer, so it happens at most once per instance
        // and only when the text is first read.
        val s = computeSentBody()
        if (i2 != 0) {
            val i3 = 78 / 0
        }
        s
    }

    private fun computeSentBody(): String {
        val i = 2 % 2
        val i1 = lambdaCounter + 81
        lambdaState = i1 % 128
        val i2 = i1 % 2
        val layout = layoutOf(this)
        val resetPasswordSentBody = accessgetINCLINE_QUICKHIT_MIDcp.OverwritingInputMerger.reset_password_sent_body
        val os = arrayOf<Any?>(this.hasFeature().accessgetALLcp())
        // The layout, the resource id and a nested one-element array built from
        // hasFeature().accessgetALLcp() go in together, and the result is cast to String, so any
        // other return type fails here with ClassCastException.
        val s = CircularRevealFrameLayout.ProtoBufTypeBuilder(arrayOf<Any?>(layout, resetPasswordSentBody, os), 1461423449, -1461423443, resetPasswordSentBody) as String
        val i3 = lambdaCounter + 65
        lambdaState = i3 % 128
        if (i3 % 2 == 0) {
        } else {
            throw NullPointerException()
        }
        return s
    }

    companion object {
        private var lambdaCounter = 1
        private var lambdaState = 0

        private var branchCounter = 1
        private var branchState = 0

        @JvmStatic
        fun layoutOf(payload: ScreenPayload): CircularRevealFrameLayout {
            val i = 2 % 2
            val b = branchState
            val i1 = b + 77
            branchCounter = i1 % 128
            val i2 = i1 % 2
            val layout = payload.layout
            val i3 = b + 85
            branchCounter = i3 % 128
            val i4 = i3 % 2
            return layout
        }
    }

    fun sentBodyText(): String {
        val i = 2 % 2
        val i1 = branchCounter + 121
        branchState = i1 % 128
        if (i1 % 2 != 0) {
            val value = this.sentBody
            throw NullPointerException()
        }
        // Reading the lazy property again returns the cached string, not a newly formatted one.
        return this.sentBody
    }

    override fun accessgetALLcp() {
        val i = 2 % 2
        this.tracker.trackEvent(subscribeRenderFrameFinished())
        val i1 = branchCounter + 17
        branchState = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun onDone() {
        val i = 2 % 2
        // The RESET_PASSWORD event is tracked before the navigator call, so it is recorded even if
        // navigation throws.
        this.tracker.trackEvent(putSpeed(putSpeed.setIconSize.RESET_PASSWORD))
        this.navigator.BuiltInFictitiousFunctionClassFactory()
        val i1 = branchCounter + 17
        branchState = i1 % 128
        val i2 = i1 % 2
    }
}
