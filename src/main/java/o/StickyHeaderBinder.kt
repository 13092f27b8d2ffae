package o

import com.calmevan.filters.digital.stickyheader.StickyHeader

/**
 * Binder for StickyHeader
 */
class StickyHeaderBinder :
    Injector<StickyHeader> {

    companion object {
        /**
         * Sets the delegate of the header.
         *
         * @param view the header
         * @param delegate the delegate to set
         */
        @JvmStatic
        fun bind(view: StickyHeader, delegate: StickyHeaderDelegate) {
            // Plain assignment replaces any earlier delegate, so the header keeps only the latest
            // one.
            view.delegate = delegate
        }
    }
}
