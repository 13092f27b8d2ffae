/*
 * Connects a full-screen map screen's views to its view model. bindView stores the host fragment
 * and then binds the views. onViewsBound gives the map its data model and wires the recenter and
 * close buttons. It also collects the loading and close-request flows in the view lifecycle scope,
 * and each close request dismisses the fragment's parent DialogFragment.
 */
package o

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.setTopMargin
import com.calmevan.maps.RaltabexMapView
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import common.FullScreenMapViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class FullScreenMapDelegate @Inject constructor(
    viewModelProvider: checkOffset<FullScreenMapViewModel>
) : FragmentDelegate() {

    private val mapViewDelegate = viewBinder().bind(R.id.fragment_full_screen_workout_map, RaltabexMapView::class)
    private val recenterButtonDelegate = viewBinder().bind(R.id.fragment_full_screen_map_recenter_button, ImageView::class)
    private val loadingSpinnerDelegate = viewBinder().bind(R.id.fragment_full_screen_map_indicator, ActivityIndicatorView::class)
    private val closeDelegate = viewBinder().bind(R.id.fragment_full_screen_map_close, ImageButton::class)

    private val mapView: RaltabexMapView by mapViewDelegate
    private val recenterButton: ImageView by recenterButtonDelegate
    private val loadingSpinner: ActivityIndicatorView by loadingSpinnerDelegate
    private val close: ImageButton by closeDelegate

    private val viewModel = viewModelProvider.get()
    /**
     * Set in bindView; while it is null, close requests do nothing.
     */
    private var fragment: Fragment? = null

    /** Binds the screen's views; a close (its button, back) closes the modal that holds the map. */
    fun bindView(view: View, fragment: Fragment) {
        // Assigned before bind, so close requests handled after binding can reach the parent
        // dialog.
        this.fragment = fragment
        bind(app.RootViewFinder(view), fragment.viewLifecycleOwner)
    }

    /**
     * Back takes the same path as the close button, so dismissal only happens where closeRequests
     * is collected.
     */
    fun onBackPressed() = viewModel.onCloseClicked()

    override fun onViewsBound(
        intent: DelegateHost,
        view: LifecycleOwner
    ) {
        super.onViewsBound(intent, view)
        ViewCompat.setOnApplyWindowInsetsListener(close) { insetsView, insets -> applyCloseInsets(insetsView, insets) }

        mapView.setMapDataModel(viewModel.getMapDataModel())
        // Any map move shows the recenter button; tapping it resets the camera and hides the
        // button again.
        mapView.setOnMoveListener { recenterButton.showView() }
        recenterButton.setOnClickListener {
            mapView.setCameraMode(MapCameraMode.Recenter)
            recenterButton.hideView()
        }
        close.setOnClickListener { viewModel.onCloseClicked() }
        viewModel.loading().onEach { loadingSpinner.setVisible(it) }.launchIn(view.lifecycleScope)
        // A request is dropped when the fragment is unset or its parent is not a DialogFragment.
        viewModel.closeRequests().onEach {
            (fragment?.parentFragment as? DialogFragment ?: return@onEach).dismiss()
        }.launchIn(view.lifecycleScope)
    }

    fun refresh() {
        viewModel.refresh()
    }

    // Keeps the close button clear of the system bars.
    private fun applyCloseInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The margin equals the top system-bar inset: a 24px status bar gives a 24px margin. The
        // insets are returned unchanged.
        close.setTopMargin(systemBars.top)
        return insets
    }
}
