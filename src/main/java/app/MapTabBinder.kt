package app

/** The map tab's view logic (MapTabFragment injects it as MapTabBinder): app.MapTabFragmentDelegate. */
typealias MapTabBinder = MapTabFragmentDelegate

/** The lifecycle owner of a delegate's views (the fragment's view), as MapTabFragmentDelegate takes it. */
typealias ViewLifecycleOwner = androidx.lifecycle.LifecycleOwner

fun ViewLifecycleOwner.lifecycleScope(): kotlinx.coroutines.CoroutineScope = o.LifecycleScopes.scopeOf(this)

typealias MapCameraMode = o.MapCameraMode

/** The names MapTabFragmentDelegate shows and hides its views by (app.setVisible, app.setGone). */
fun android.view.View.visible() = setVisible()

fun android.view.View.gone() = setGone()
