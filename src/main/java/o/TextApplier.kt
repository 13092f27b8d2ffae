/*
 * Binds one fixed string into a TextView as a keyed view item, using a fixed header layout. The
 * companion counters are shared by every instance and rewritten on each call, so their values
 * depend on the order of earlier calls.
 */
package o

import android.widget.TextView
import o.UntypedEpoxyModel as KeyedViewItem

class TextApplier(private val text: String) : KeyedViewItem(text) {
    companion object {
        private var counterA = 0
        private var counterB = 1
    }
    /**
     * A single-element array built once; collectTexts returns this same array, not a copy.
     */
    private val texts: Array<String> = arrayOf(text)
    override fun layoutRes(): Int {
        val modVar = 2 % 2
        val what = counterA + 41
        counterB = what % 128
        val eq1 = if (what % 2 == 0) 0 else 1
        // The layout is the same on every call; the counter updates around it do not change it.
        val cr = R.layout.collection_filter_options_group_header

        val what1 = counterB + 73
        counterA = what1 % 128
        val eq = if (what1 % 2 == 0) 0 else 1
        return cr
    }
    override fun contentValues(): Array<out Any> {
        val modVar = 2 % 2
        val what = counterA + 15
        counterB = what % 128
        val eq1 =   what % 2
        if (eq1 == 0){
            collectTexts()
            throw NullPointerException()
        }
        val sts = collectTexts()
        val what1 = counterA + 17
        counterB = what1 % 128
        val eq = what1 % 2
        return sts
    }
    override fun bind(o0: Any) {
        val o = 2 % 2
        val what = counterA + 31
        counterB = what % 128
        val eq = if (what % 2 != 0) 2 else 1
            // The cast needs a TextView; any other view type raises ClassCastException.
            applyTextToView(o0 as TextView)
        val what1 = counterB + 25
        counterA = what1 % 128
        val expressionResult = what1 % 2
        if (what1 % 2 != 0) null!!
    }

    fun applyTextToView(view: TextView) {
        val o = 2 % 2
        val what = counterA + 49
        counterB = what % 128
        val eq = if (what % 2 == 0) 0 else 1
        // The parent bind runs first, then the text is set from the constructor string.
        super.bind(view)
        view.text = text.toString()

        val what1 = counterB + 19
        counterA = what1 % 128
        val expressionResult = what1 % 2
    }

    protected fun collectTexts(): Array<String> {
        val o = 2 % 2
        val what = counterA + 93
        counterB = what % 128
        if (what % 2 == 0){
            throw NullPointerException()
        }
        return texts
    }
}
