/*
 * Shows the extreme-goal modal. It supplies fixed title, subtitle and call-to-action string ids to
 * its CardViewHolder base, and hands CTA taps to a GoalModalActions object. The actions object is
 * resolved once, at construction. A tap travels from the listener set in bind, through onClick and
 * handleClick, to onCtaClick on that object.
 */
package app

import common.LazyProvider
import android.view.View
import com.calmevan.goals.confirmation.ConfirmationDialogFragment
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.selectgoal.extreme.ExtremeGoalModalFragmentParam
import com.calmevan.navigation.common.NavigationSource

class ExtremeGoalModalDelegate @Injectable constructor(
    producer: LazyProvider<GoalModalActions>,
    host: ModalHost,
) : CardViewHolder(host) {
    /**
     * Set once in init from producer.get(). Every CTA tap handled by this delegate ends in this
     * object's onCtaClick.
     */
    val analysisReport: GoalModalActions

    /**
     * Assigned in init rather than at declaration, together with subtitleRes. ctaRes is set where
     * it is declared.
     */
    private val titleRes: Int
    private val subtitleRes: Int
    private val ctaRes = Res.string.extreme_goal_modal_cta_text

    companion object {
        private var counterA = 0
        private var counterB = 1

        /**
         * Static entry point for the listener registered in bind. The delegate is passed in
         * explicitly, and the work is forwarded to handleClick.
         */
        @JvmStatic
        fun onClick(delegate: ExtremeGoalModalDelegate, view: View) {
            val i = counterB + 19
            counterA = i % 128
            if (i % 2 != 0) {
                handleClick(delegate, view)
                val objArr = null as Array<*>
                objArr.size
            } else {
                handleClick(delegate, view)
            }
            val i1 = counterB + 67
            counterA = i1 % 128
            if (i1 % 2 != 0) {
                val objArr = null as Array<*>
                objArr.size
            }
        }

        @JvmStatic
        private fun handleClick(delegate: ExtremeGoalModalDelegate, view: View) {
            val i = counterA + 91
            counterB = i % 128
            if (i % 2 == 0) {
                delegate.analysisReport.onCtaClick()
                null!!.hashCode()
            } else {
                delegate.analysisReport.onCtaClick()
            }
        }
    }

    /**
     * producer.get() runs here, so the lazy provider is resolved when the delegate is built, not
     * on the first click.
     */
    init {
        analysisReport = producer.get()
        titleRes = Res.string.extreme_goal_modal_title
        subtitleRes = Res.string.extreme_goal_modal_subtitle
    }

    /**
     * Overrides the base's title hook with the fixed titleRes id, boxed as Int?.
     */
    override fun titleId(): Int? {
        var i = counterA + 63
        counterB = i % 128
        val result: Int? = titleRes
        if (i % 2 == 0) {
            null!!.hashCode()
        }
        i = counterA + 3
        counterB = i % 128
        i % 2
        return result
    }

    override fun subtitleId(): Int? {
        val i = counterB + 93
        counterA = i % 128
        i % 2

        val result: Int? = subtitleRes
        val i2 = counterB + 83
        counterA = i2 % 128
        if (i2 % 2 != 0) {
            val objArr = null as Array<*>
            objArr.size
        }

        return result
    }

    /**
     * Returns the string id of the CTA label. ctaRes is fixed at declaration.
     */
    override fun ctaTextId(): Int? {
        val i = counterA + 31
        counterB = i % 128
        val result: Int? = ctaRes
        if (i % 2 == 0) {
            null!!.hashCode()
        }
        return result
    }

    /**
     * Runs super.bind before the listener is set. The lambda captures this delegate, so taps reach
     * this instance's analysisReport. initStub runs after the listener is in place.
     */
    override fun bind(binding: ModalBinding, owner: ModalOwner) {
        super.bind(binding, owner)
        setOnCtaClickListener { view -> onClick(this, view) }
        initStub()

        var returns = true
        val i = counterB + 59
        counterA = i % 128
        if (i % 2 != 0) {
            returns = false
        }

        if (returns) return
        null!!.hashCode()
    }
}
