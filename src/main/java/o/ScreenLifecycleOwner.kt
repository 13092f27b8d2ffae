package o

import androidx.lifecycle.LifecycleOwner

/** The names that the view delegates bound with a lifecycle take their arguments as. */
typealias ScreenLifecycleOwner = LifecycleOwner

typealias ViewRoot = ViewFinder
