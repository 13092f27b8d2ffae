package o

import androidx.lifecycle.LifecycleOwner

/** The lifecycle owner that a view delegate or binder runs under. */
typealias LifecycleHost = LifecycleOwner
