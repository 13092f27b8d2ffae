/*
 * Drives a bound Button that fades out and is disabled on hide, or fades in and is enabled on
 * show. When bound, it observes the base presenter's loaded-state flow and hands each state to
 * handleUiState. Only Error states act: they show an info toast if the button-state store reports
 * a given key as enabled.
 */
package o

import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A presenter for the "Remove" button of a scheduled class
 */
class RemoveButtonPresenter @InjectConstructor constructor(
    screen: BaseScreen,
    eventSource: EventSource<NavigationTrackerProvider>,
    private val visibilityStore: ButtonStateStore,
    private val toastSink: ToastSink
) : BasePresenter(screen, eventSource) {

    private val removeButton by baseConnect().bindView(
        ScheduledClassR.id.remove_scheduled_class_remove_button,
        Button::class
    )

    override fun onBind(view: ScreenView, coroutineScope: ScreenScope) {
        super.onBind(view, coroutineScope)

        // Collection runs in the coroutine scope taken from the given ScreenScope, one
        // handleUiState call per emitted state.
        state().flow().onEach { handleUiState(it) }.launchIn(coroutineScope.scopeOf())
    }

    /**
     * Disabling alongside the fade keeps the button from taking taps while hidden.
     */
    override fun hide() {
        removeButton.fadeOut()
        removeButton.isEnabled = false
    }

    override fun show() {
        removeButton.fadeIn()
        removeButton.isEnabled = true
    }

    private fun handleUiState(state: LoadedValue<Unit, Throwable>) {
        when (state) {
            is LoadedValue.Error -> {
                // Every other state, and an Error when this key is disabled, shows nothing.
                if (visibilityStore.isEnabled(UnknownValueHandler.key())) {
                    toastSink.show(
                        ScheduledClassStringsR.string.scheduled_class_removed_toast_text,
                        ToastStyle.INFO
                    )
                }
            }
            else -> Unit
        }
    }
}
