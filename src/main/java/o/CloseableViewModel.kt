package o

/** A view model that its factory starts once its arguments are bound (common's hook). */
typealias CloseableViewModel = common.Clearable
