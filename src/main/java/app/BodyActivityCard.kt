/*
 * Card component registered under the key "body_activity" that wraps one CardSection. createView
 * builds a BodyActivityCardView, bind pushes the section into that view, and sections exposes the
 * same section as a one-element array. The companion counters are shared by every instance.
 */
package app

import android.content.Context
import com.calmevan.profile.screen.overview.bodyactivity.BodyActivityCardView

class BodyActivityCard(
    private val section: CardSection
) : CardComponent<BodyActivityCardView, CardSection>("body_activity") {

    /**
     * Built once at construction, so every sections() call returns the same array instance holding
     * the constructor's section.
     */
    private val cards: Array<CardSection> = arrayOf(section)

    override fun bind(view: BodyActivityCardView) {
        val i = seqA + 21
        seqB = i % 128
        if (i % 2 != 0) {
            super.bind(view)
            view.setState(this.section)
            throw NullPointerException()
        }
        super.bind(view)
        view.setState(this.section)
        val i2 = seqA + 13
        seqB = i2 % 128
    }

    override fun sections(): Array<CardSection> {
        val i = seqB + 3
        seqA = i % 128
        val sections = this.cards
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return sections
    }

    override fun createView(context: Context): BodyActivityCardView {
        val view = BodyActivityCardView(context)
        val i = seqB + 97
        seqA = i % 128
        return view
    }

    companion object {
        // Rolling call counters; their parity picks the branch taken above.
        private var seqA = 1
        private var seqB = 0
    }
}
