/*
 * Wires the close button so that each click reads the current navigation source, launch params and
 * class source properties from arguments and hands them to uploadContext.cancelAll. The launch
 * params are first passed through SpinnerUtils.cancel.
 */
package o

import android.view.View
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.button.Button

class CloseButtonBehavior @InjectConstructor constructor(
    private val arguments: Spinner,
    private val uploadContext: UploadBridgeActivity
) : BaseBehavior() {

    private val closeButton by viewBinder.bind(R.id.inclass_error_close_button, Button::class)

    override fun onViewCreated(view: ViewContainer, lifecycle: ViewLifecycle) {
        // The listener is set on each view creation, so every click runs cancel and may call
        // cancelAll again.
        closeButton.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        cancel()
    }

    private fun cancel() {
        val source: NavigationSource? = arguments.source.value
        val launchParams: WorkoutLaunchParams? = arguments.launchParams.value

        // Nothing is reported unless both the source and the launch params are known.
        if (source != null && launchParams != null) {
            uploadContext.cancelAll(
                source,
                SpinnerUtils.cancel(launchParams),
                arguments.classSourceProperties.value
            )
        }
    }
}
