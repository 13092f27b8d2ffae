/*
 * Drives a screen for choosing class-language preferences. Once views are bound, it wires back
 * navigation, a vertical list fed by the adapter controller, and a save button that calls the
 * service. It then collects three service flows: preference lists go to the adapter, the load
 * state toggles the button's loading look, and error values show or hide a toast with a matching
 * message.
 */
package app

import o.LoadedValue as LoadState
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.errors.notifications.digital.toast.ErrorToast
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.ClassLanguagePreference
import com.raltabex.dto.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.checkOffset
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import o.BoundViews
import androidx.lifecycle.LifecycleOwner

class ClassLanguageFragmentDelegate @Inject constructor(
    private val onBackClickListener: BackNavigator,
    private val adapter: AdapterController<List<ClassLanguagePreference>>,
    serviceProvider: checkOffset<Service>,
    private val navigator: LifecycleOwner,
    private val decorations: ResourceProvider
) : BaseFragmentDelegate() {
    /**
     * Resolved once at construction, so every listener and flow below uses the same service
     * instance.
     */
    private val service: Service = serviceProvider.get()
    private val toolbarBackTextView: TextView by delegatedViewFinder.bind(R.id.toolbar_back_text, TextView::class)
    private val recycler: RecyclerView by delegatedViewFinder.bind(R.id.class_language_recycler, RecyclerView::class)
    private val classLanguageButton: Button by delegatedViewFinder.bind(R.id.class_language_save_button, Button::class)
    private val errorToast: ErrorToast by delegatedViewFinder.bind(R.id.error_toast, ErrorToast::class)

    /**
     * Performs the same action as the toolbar back text, for callers outside the bound views.
     */
    fun navigateBack() {
        onBackClickListener.navigateBack()
    }

    override fun onViewsBound(boundViews: BoundViews) {
        toolbarBackTextView.setOnClickListener {
            onBackClickListener.navigateBack()
        }
        recycler.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@ClassLanguageFragmentDelegate.adapter.adapter
            addItemDecoration(
                SpacingItemDecoration(
                    decorations.getDimensionPixelSize(DesignR.dimen.small_12dp)
                )
            )
            // With no item animator, rows replaced by setData update without change animations.
            itemAnimator = null
        }
        classLanguageButton.setOnClickListener {
            // The save result is not read here; the button's loading state and any error come back
            // through the flows launched in launchObservers.
            service.save()
        }
        // Runs after the adapter is attached, so the first preferences emission reaches an adapter
        // the list already displays.
        launchObservers()
    }

    private fun launchObservers() {
        // Each flow is launched in the lifecycle owner's scope, so its collection stops when that
        // lifecycle is destroyed.
        service.preferences()
            .onEach { adapter.setData(it) }
            .launchIn(navigator.lifecycleScope)
        // The service hands out its loading-state and error flows through one static accessor, picked by these keys.
        (Service.dispatchAccessor(arrayOf<Any?>(service), 1810779148, -1810779147, System.identityHashCode(service))
                as Flow<LoadState<Settings, out Throwable>>)
            .onEach { classLanguageButton.setLoading(it is LoadState.Loading) }
            .launchIn(navigator.lifecycleScope)
        (Service.dispatchAccessor(arrayOf<Any?>(service), -547797162, 547797164, System.identityHashCode(service))
                as Flow<ErrorType?>)
            .onEach { error ->
                when (error) {
                    // A null error hides the toast, so a cleared error also removes the last
                    // message.
                    null -> errorToast.hide()
                    ErrorType.API ->
                        errorToast.show(decorations.getString(R.string.error_api))
                    ErrorType.InvalidData ->
                        errorToast.show(decorations.getString(R.string.class_language_no_languages_selected))
                    ErrorType.NoInternet ->
                        errorToast.show(decorations.getString(R.string.error_network_connectivity))
                }
            }
            .launchIn(navigator.lifecycleScope)
    }
}
