package o

/** androidx's Lifecycle under the name the observer helpers of this code take it by. */
typealias setVolume = androidx.lifecycle.Lifecycle
