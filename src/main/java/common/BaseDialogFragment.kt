package common

/** The dialog fragment base, under the name that callers import from here. */
typealias BaseDialogFragment = o.BaseDialogFragment
