/*
 * View holder that shows a pluralized song count in a TextView found through its delegated view
 * finder, with the text taken from the injected resource provider.
 */
package o

import app.ResourceProvider as StringRetriever
import android.widget.TextView

class SongCountHolder @Injected constructor(private val header: StringRetriever) : DelegatedViewHolder() {
    private val songCount: TextView by getDelegatedViewFinder().findView(
        SongResources.id.song_count,
        TextView::class
    )

    fun setSongCount(count: Int) {
        val step = counter + 39
        purchaseCounter = step % 128
        // The count serves both as the plural selector and as the format argument, so 1 picks the
        // singular form showing 1, and 5 the plural form showing 5.
        songCount.setText(header.getQuantityString(SongResources.plurals.song_count, count, count) as CharSequence)
        val next = counter + 59
        purchaseCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Counters driving the branch checks in this class.
        private var purchaseCounter = 1
        private var counter = 0

        init {
            val step = purchaseCounter + 5
            counter = step % 128
        }
    }
}
