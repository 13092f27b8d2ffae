package o

/** The view models that ModelRegistry builds by class from its creators and providers. */
typealias CardletViewModel = androidx.lifecycle.ViewModel
