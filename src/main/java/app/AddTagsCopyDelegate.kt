package app

import android.widget.TextView
import o.BaseViewDelegate

class AddTagsCopyDelegate @Injected constructor(
    private val stringResolver: StringResolver
) : BaseViewDelegate() {
    private val copyDelegate = getDelegatedViewFinder().bindView(TagsR.id.add_tags_copy, TextView::class)

    private val copy: TextView
        get() {
            val ignored = 2 % 2
            val step = branchToggle + 43
            branchCounter = step % 128
            // The TextView is looked up through copyDelegate on every read of copy, not cached in
            // this getter.
            val value = copyDelegate.getValue(this, AddTagsCopyDelegate::copy)
            val next = branchToggle + 107
            branchCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    // Shows how many more tags can be added, or the max-tags message from 10 on
    fun setTagCount(count: Int) {
        val ignored = 2 % 2
        val step = branchCounter + 111
        branchToggle = step % 128
        val view = copy
        val text: CharSequence
        if (count >= 10) {
            val inner = branchCounter + 73
            branchToggle = inner % 128
            text = stringResolver.getString(TagsR.string.my_tags_max_tags_copy)
            if (inner % 2 != 0) {
                val trap = 24 / 0
            }
        } else {
            // Counts 0..9 give 1..10 remaining, so count 7 gives 3. A negative count gives more
            // than 10.
            val remaining = 10 - count
            // remaining is passed both as the plural quantity and as the format argument.
            text = stringResolver.getQuantityString(TagsR.plurals.my_tags_can_add_tag_copy, remaining, remaining)
        }
        view.text = text
    }

    companion object {
        const val DEFAULT_VALUE = 8

        // Parity state; odd or even values decide which branch runs
        private var branchToggle = 0
        private var branchCounter = 1

        init {
            val step = branchToggle + 21
            branchCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
