package o

/** Start, stop and destroy callbacks of a host (used by [ScopeLifecycleBinding]). */
internal interface HostLifecycleCallbacks {
    fun onStart()

    fun onStop()

    fun onDestroy()
}
