/*
 * Sets up the full-screen workout map once the fragment's view exists: the map gets the data
 * source's current model, and moving the map shows a recenter button that hides again after
 * recentering. Tapping close releases the data source, and refreshMapData forwards to that same
 * source. The views come from property delegates on the delegate's view binder, so they are
 * touched only in onViewCreated and the callbacks it registers.
 */
package o

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.calmevan.maps.RaltabexMapView
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import javax.inject.Inject

class FullScreenMapViews @Inject constructor(
    provider: InstanceProvider<MapDataSource>
) : ViewBindingDelegate() {

    /**
     * Fetched once at construction and shared by the map setup, the close handler and
     * refreshMapData.
     */
    private val mapDataSource = provider.get()

    private val mapView: RaltabexMapView by viewBinder().bindView(
        R.id.fragment_full_screen_workout_map,
        RaltabexMapView::class
    )

    private val recenterButton: ImageView by viewBinder().bindView(
        R.id.fragment_full_screen_map_recenter_button,
        ImageView::class
    )
    private val loadingSpinner: ActivityIndicatorView by viewBinder().bindView(
        R.id.fragment_full_screen_map_indicator,
        ActivityIndicatorView::class
    )
    private val close: ImageButton by viewBinder().bindView(
        R.id.fragment_full_screen_map_close,
        ImageButton::class
    )

    override fun onViewCreated(fragment: FullScreenMapFragment, args: ViewCreatedArgs) {
        super.onViewCreated(fragment, args)
        // Bind and set a listener for the insets
        ViewCompat.setOnApplyWindowInsetsListener(close, ::applyInsets)

        mapView.setMapDataModel(mapDataSource.getCurrentDataModel())
        // Any map move shows the recenter button, even if it is already showing.
        mapView.setOnMoveListener {
            recenterButton.visible()
        }
        recenterButton.setOnClickListener {
            mapView.recenter(RecenterMode.FullScreen)
            recenterButton.gone()
        }
        // The only work done here is releasing the data source.
        close.setOnClickListener {
            mapDataSource.release()
        }
    }

    fun refreshMapData() {
        mapDataSource.refresh()
    }

    /**
     * Offsets the close button by the system bar insets.
     */
    private fun applyInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // Only the top system-bar inset is used; for example, a 24 px status bar gives the close
        // button a 24 px top margin.
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        close.setMarginTop(insets.top)
        return windowInsets
    }
}
