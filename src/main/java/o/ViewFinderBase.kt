package o

/** The view-delegate base (its delegated view finder binds views by id) under the name the summary sections extend. */
typealias ViewFinderBase = BaseViewDelegate
