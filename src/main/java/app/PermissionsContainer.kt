/*
 * Keeps the fragment container from taking focus while the overlay container has any children. A
 * listener is registered with the observer when the view is created and unregistered when it is
 * destroyed. Each time the listener fires, it rechecks the overlay child count. On destroy,
 * focusability is reset and LegacyNativeDialogParameters is set active.
 */
package app

import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import kotlin.jvm.JvmName

class PermissionsContainer @InjectConstructor constructor(
    private val observer: ContainerObserver,
    uri: ScreenHost,
    resultIntent: ScreenConfig,
    remoteControllerClientLock: ThrottlingProducer<LoginTargetApp>,
) : LoginResult(uri, resultIntent, remoteControllerClientLock) {

    private val fragmentsContainer: FragmentContainerView by views().bind(
        R.id.inclass_fragment_container,
        FragmentContainerView::class,
    )

    private val overlaysContainer: FragmentContainerView by views().bind(
        R.id.inclass_overlays_container,
        FragmentContainerView::class,
    )

    override fun onViewCreated(path: ScreenView, instance: ScreenBundle) {
        super.onViewCreated(path, instance)
        // The same listener instance is passed here and to unregister, so the two calls match.
        observer.register(listener)
    }

    override fun onViewDestroyed() {
        super.onViewDestroyed()
        observer.unregister(listener)
        // Restores the default, so the fragment container is not left blocked if an overlay was
        // still shown at teardown.
        fragmentsContainerView.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        LegacyNativeDialogParameters.setActive(true)
    }

    // Keeps focus out of the fragments while an overlay is shown.
    private fun updateFocusability() {
        if (overlaysContainerView.childCount > 0) {
            fragmentsContainerView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        } else {
            fragmentsContainerView.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        }
    }

    @get:JvmName("values")
    private val fragmentsContainerView: FragmentContainerView
        get() = fragmentsContainer

    @get:JvmName("cancel")
    private val overlaysContainerView: FragmentContainerView
        get() = overlaysContainer

    /**
     * Held in a field so registration and removal use one object; any observer callback reruns the
     * overlay check.
     */
    private val listener: ContainerObserver.Stub = ContainerObserver.Stub { updateFocusability() }
}
