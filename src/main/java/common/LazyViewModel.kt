package common

/** The view model that a screen's module keeps for its fragment, handed out on each get() (o.checkOffset). */
typealias LazyViewModel<T> = o.checkOffset<T>
