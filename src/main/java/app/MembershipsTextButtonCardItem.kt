/*
 * Binds a membership card row: bind casts the row view to LinearLayout and hands it to bindView,
 * which sets the text button's click listener and label and applies the top margin. layoutId names
 * the card layout, and contentArgs exposes text and topMargin. Every method rewrites the two
 * companion counters modulo 128, and all instances share them.
 */
package app

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class MembershipsTextButtonCardItem(
    name: String,
    private val text: String,
    private val clickListener: View.OnClickListener,
    private val topMargin: Int = 0
) : LayoutItem(name) {
    companion object {
        // Branch guards: oddGuard always stays odd and evenGuard always even, so the throwing branches never run
        private var oddGuard = 1
        private var evenGuard = 0
    }

    private val args = arrayOf<Any>(text, topMargin)

    override fun bind(itemView: Any) {
        // Adding 99 to an even value gives an odd one, and modulo 128 keeps parity, so oddGuard
        // stays odd.
        oddGuard = (evenGuard + 99) % 128
        bindView(itemView as LinearLayout)
        oddGuard = (evenGuard + 71) % 128
    }

    protected override fun layoutId(): Int {
        val step = evenGuard + 91
        oddGuard = step % 128
        val i: Int = R.layout.memberships_text_button_card
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return i
    }

    fun bindView(linearLayout: LinearLayout) {
        evenGuard = (oddGuard + 103) % 128
        val textView: TextView = linearLayout.findViewById(R.id.memberships_text_button)
        textView.setOnClickListener(clickListener)
        textView.text = text
        ViewUtils.setTopMargin(linearLayout, topMargin)
        // With oddGuard at 99, evenGuard first becomes 202 % 128 = 74, then step is 180, which is
        // even, so the throw is skipped.
        val step = oddGuard + 81
        evenGuard = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    protected override fun contentArgs(): Array<Any> {
        val step = evenGuard + 51
        oddGuard = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val objArr: Array<Any> = args
        oddGuard = (evenGuard + 3) % 128
        return objArr
    }
}
