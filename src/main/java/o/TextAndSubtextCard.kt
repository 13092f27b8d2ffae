/*
 * Describes a grid card that shows a title and a subtitle. layoutId picks a light or a standard
 * template based on compact. bind fills in the two text views, marks the root as selected, and
 * sends clicks through onCardClick to the supplied callback. spanSize defers to the
 * SpanSizeProvider, and bindingValues hands back a value array built once at construction.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class TextAndSubtextCard(
    private val title: String,
    private val subtitle: String,
    private val spanSource: SpanSizeProvider,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val compact: Boolean
) : CaptionedImageCardBase(title) {

    /**
     * Built once, and bindingValues returns this same array every time. It leaves out subtitle,
     * onClick and compact.
     */
    private val payload = arrayOf<Any?>(title, spanSource, selected)

    /**
     * Only the compact path moves phaseHead a second time.
     */
    override fun layoutId(): Int {

        val remainder = 2 % 2

        val u = phaseHead + 41
        phase = u % 128
        val parity = u % 2

        val k = if (this.compact) {
            val lightLayout = R.layout.view_text_and_subtext_template_light
            val a = phase + 37
            phaseHead = a % 128
            val lightParity = a % 2
            lightLayout
        } else {
            R.layout.view_text_and_subtext_template
        }
        return k
    }

    /**
     * Runs super.bind before applying this card's state. Both TextViews are looked up by ID and
     * cast, so the chosen template must contain them.
     */
    override fun bind(view: ConstraintLayout) {

        val remainder = 2 % 2
        super.bind(view)

        view.isSelected = this.selected
        view.setOnClickListener { clicked -> onCardClick(this, clicked) }

        val primaryView: View = view.findViewById(R.id.primary_textview_text_and_subtext)
        (primaryView as TextView).text = this.title

        val subtextView: View = view.findViewById(R.id.subtext_textview_text_and_subtext)
        (subtextView as TextView).text = this.subtitle

        val s = phaseHead + 49
        phase = s % 128

        val u = s % 2
    }

    /**
     * Ignores all three parameters; the provider alone decides the span.
     */
    override fun spanSize(
        totalSpanSize: Int,
        position: Int,
        itemCount: Int
    ): Int {

        val remainder = 2 % 2

        val h = phase + 27
        phaseHead = h % 128

        if (h % 2 == 0) {
            this.spanSource.spanSize()
            throw NullPointerException()
        }

        return this.spanSource.spanSize()
    }

    override fun bindingValues(): Array<Any?> {

        val remainder = 2 % 2

        val u = phase + 91
        val head = u % 128
        phaseHead = head

        val outWidth = u % 2

        val values = this.payload

        val u4 = head + 75
        phase = u4 % 128

        val u3 = u4 % 2

        return values
    }

    companion object {

        // Counters stepped by every member; their parity picks the guarded branches.
        private var phase = 0
        private var phaseHead = 1

        /**
         * Invokes the card's onClick callback. Inside this file, it is reached only through
         * onCardClick.
         */
        private fun performClick(card: TextAndSubtextCard, view: View) {

            val remainder = 2 % 2

            val s = phaseHead + 41
            phase = s % 128

            if (s % 2 != 0) {
                card.onClick()
                throw NullPointerException()
            }

            card.onClick()

            val next = phase + 27
            phaseHead = next % 128

            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun onCardClick(card: TextAndSubtextCard, view: View) {

            val remainder = 2 % 2

            val x = phase + 93
            phaseHead = x % 128
            val parity = x % 2

            performClick(card, view)

            if (parity == 0) {
                val crash = 86 / 0
            }
        }
    }
}
