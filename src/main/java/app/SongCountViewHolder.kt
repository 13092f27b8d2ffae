/*
 * Shows a localized song count in a list row. setSongCount asks the resource provider for the
 * song_count plural that matches count and passes count again as the format argument. This lets,
 * for example, 1 and 5 select different wordings while each still shows its number.
 */
package app

import android.widget.TextView
import o.BaseViewHolder

class SongCountViewHolder @InjectConstructor constructor(
    private val resourceProvider: ResourceProvider
) : BaseViewHolder() {

    /**
     * The TextView binding is created once, and the songCount getter resolves it through getValue
     * on every read.
     */
    private val songCountBinding = viewBinder().bind(SongRes.id.song_count, TextView::class)

    private val songCount: TextView
        get() {
            val first = flowCounter + 59
            flowState = first % 128
            val view = songCountBinding.getValue(this, ::songCount)
            val second = flowState + 93
            flowCounter = second % 128
            return view
        }

    fun setSongCount(count: Int) {
        val first = flowState + 31
        flowCounter = first % 128
        if (first % 2 != 0) {
            val view = songCount
            val args = arrayOf<Any>(count)
            args[1] = count
            view.text = resourceProvider.getQuantityString(SongRes.plurals.song_count, count, *args)
        } else {
            // count is used twice: once to choose the plural form and once as the value in the
            // text.
            songCount.text = resourceProvider.getQuantityString(SongRes.plurals.song_count, count, count)
        }
        val second = flowCounter + 1
        flowState = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Control-flow counters; the guarded branches are never reached.
        private var flowState = 1
        private var flowCounter = 0
    }
}
