package o

/** androidx's LifecycleOwner under the name some lifecycle observers of this code take it by. */
typealias setVolumeMax = androidx.lifecycle.LifecycleOwner
