package o

/** The app host whose lifecycle the credentials observe: androidx's LifecycleOwner under this name. */
typealias setDiscoveryRequest = androidx.lifecycle.LifecycleOwner
