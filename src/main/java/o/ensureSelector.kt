package o

/** androidx's LifecycleOwner under the name the lifecycle observers of this code take it by. */
typealias ensureSelector = androidx.lifecycle.LifecycleOwner
