package common

/** The list item base stands in o; items here extend it under its own name. */
typealias ViewItem<T> = o.ViewItem<T>
