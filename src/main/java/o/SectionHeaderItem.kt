/*
 * Represents a list section header whose only content is its title, shown in a TextView.
 */
package o

import android.widget.TextView

class SectionHeaderItem(@JvmField val title: String) : ListItem(title) {
    /**
     * Returns R.dimen.search_results_section_header as the resource id; oddCounter + 99 and
     * oddCounter + 75 are both even, so neither check throws.
     */
    public override fun resourceId(): Int {
        evenCounter = (oddCounter + 99) % 128
        val searchResultsSectionHeader: Int = R.dimen.search_results_section_header
        if (evenCounter % 2 != 0) {
            throw NullPointerException()
        }
        evenCounter = (oddCounter + 75) % 128
        if (evenCounter % 2 != 0) {
            throw NullPointerException()
        }
        return searchResultsSectionHeader
    }

    public override fun bind(view: Any) {
        oddCounter = (evenCounter + 93) % 128
        // The cast throws ClassCastException for any view that is not a TextView.
        bind(view as TextView)
        evenCounter = (oddCounter + 77) % 128
    }

    fun bind(view: TextView) {
        oddCounter = (evenCounter + 3) % 128
        super.bind(view)
        // Set after super.bind, so the title replaces any text the parent may have applied.
        view.text = title
        evenCounter = (oddCounter + 27) % 128
    }

    private companion object {
        // Branch counters: oddCounter always stays odd and evenCounter even,
        // so every parity check takes the same branch.
        private var oddCounter: Int = 1
        private var evenCounter: Int = 0
    }
}
