/*
 * Binds the map tab's views and keeps them in step with the view model. onViewsBound subscribes to
 * four view-model flows, each pushing updates into one view or group of views, and wires the
 * permission button, the map's move listener and the recenter button. Permission state picks which
 * of the loading, map or prompt containers is shown, and prompt text goes through setPromptText,
 * which may decode the resource string first. Distance updates set the unit label and the numeric
 * value separately.
 */
package app

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.ViewGroup
import android.widget.ImageView
import com.calmevan.inclass.tabs.map.SearchingForGPSView
import com.calmevan.maps.RaltabexMapView
import com.calmevan.ui.digital.button.Button
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BoundViews

class MapTabFragmentDelegate @Inject constructor(
    factory: InstanceProvider<MapTabViewModel>,

    private val unitsFormatter: DistanceUnitsFormatter,
) : FragmentDelegate() {
    /**
     * Created once at construction and shared by every subscription and click handler below.
     */
    private val viewModel = factory.get()

    private val mapView by getRootHolder().bindView(
        R.id.inclass_map_tab_map, RaltabexMapView::class
    )

    private val recenterButton by getRootHolder().bindView(
        R.id.inclass_map_tab_recenter_button, ImageView::class
    )

    private val loadingContainer by getRootHolder().bindView(
        R.id.inclass_map_tab_loading_container, ViewGroup::class
    )

    private val noPermissionContainer by getRootHolder().bindView(
        R.id.inclass_map_tab_no_permission_container,
        ViewGroup::class,
    )

    private val permissionsPromptMessage by getRootHolder().bindView(
        R.id.inclass_map_tab_no_permission_text,
        android.widget.TextView::class,
    )

    private val noPermissionButton by getRootHolder().bindView(
        R.id.inclass_map_tab_no_permission_button, Button::class
    )

    private val distanceUnits by getRootHolder().bindView(
        R.id.inclass_map_tab_header_distance_units,
        android.widget.TextView::class,
    )

    private val distanceValue by getRootHolder().bindView(
        R.id.inclass_map_tab_header_distance_value,
        android.widget.TextView::class,
    )

    private val searchingForGPS by getRootHolder().bindView(
        R.id.inclass_map_searching_for_gps,
        SearchingForGPSView::class,
    )

    override fun onViewsBound(
        views: BoundViews,
        lifecycleOwner: ViewLifecycleOwner,
    ) {
        // Each flow is collected with launchIn in the scope from lifecycleOwner.lifecycleScope(),
        // so the collections are tied to that scope rather than to this delegate.
        viewModel.locationPermissionState()
            .onEach { onMapTabStateUpdated(it) }
            .launchIn(lifecycleOwner.lifecycleScope())

        viewModel.totalDistance()
            .onEach { updateDistance(it) }
            .launchIn(lifecycleOwner.lifecycleScope())

        viewModel.searchingForGps()
            .onEach(searchingForGPS::setVisibleOrGone)
            .launchIn(lifecycleOwner.lifecycleScope())

        viewModel.offlineIndicatorVisible()
            .onEach(mapView::setOfflineIndicatorVisible)
            .launchIn(lifecycleOwner.lifecycleScope())

        noPermissionButton.setOnClickListener { viewModel.onNoPermissionButtonClicked() }

        // The map gets its data model before the move listener is set, and any map move makes the
        // recenter button visible.
        mapView.run {
            setMapDataModel(viewModel.mapDataModel())
            setOnMoveListener {
                recenterButton.visible()
            }
        }

        // Recentering puts the camera back into follow-user mode and hides the button, so the
        // button is shown only between a map move and the next recenter tap.
        recenterButton.setOnClickListener {
            mapView.setCameraMode(MapCameraMode.FollowUser)
            recenterButton.gone()
        }
    }

    private fun onMapTabStateUpdated(bluetoothState: LocationPermissionState) {
        // All three containers are hidden before the branch so that only the one matching the new
        // state ends up visible; without this reset, the previous state's container would stay on
        // screen.
        loadingContainer.gone()
        mapView.gone()
        noPermissionContainer.gone()

        when (bluetoothState) {
            LocationPermissionState.Loading -> {
                loadingContainer.visible()
            }

            LocationPermissionState.Granted -> {
                mapView.visible()
            }

            LocationPermissionState.LocationOff -> {
                noPermissionContainer.visible()
                setPromptText(permissionsPromptMessage, R.string.inclass_map_location_off)
            }

            LocationPermissionState.PreciseLocationDenied -> {
                noPermissionContainer.visible()
                setPromptText(permissionsPromptMessage, R.string.inclass_map_precise_location_prompt_for_maps)
            }
        }
    }

    private fun updateDistance(inClassState: TotalDistanceInChosenUnits) {
        distanceUnits.text = unitsFormatter.formatUnits(inClassState.units)
        // Rounds to two decimals, so 3.14159 is shown as "3.14". String.format uses the default
        // locale, so the decimal separator follows it.
        distanceValue.text = String.format("%.2f", inClassState.distance)
    }

    // Resource strings starting with "(%)" are stored encoded; the spans of the
    // original resource text are carried over to the decoded string.
    private fun setPromptText(view: android.widget.TextView, resId: Int) {
        val context = view.context
        var string = context.getString(resId)
        var sequence: CharSequence = string
        // The three-character marker is cut off before decoding, so "(%)abc" decodes "abc".
        // Strings without the marker are shown exactly as the resource returns them.
        if (string.startsWith("(%)")) {
            string = decodeString(string.substring(3)).intern()
            sequence = string
            // getText returns the styled resource text. copySpansFrom copies spans of every type
            // (Any::class.java) that lie within 0 until the decoded length onto the same offsets
            // in the new SpannableString.
            val text = context.getText(resId)
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        view.text = sequence
    }

    // Base64-decodes the input, then reverses the bytes and XORs each with the key.
    private fun decodeString(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        // Output byte i comes from input byte size-1-i, so the input bytes [a, b, c] become [c^k,
        // b^k, a^k].
        for (i in bytes.indices) {
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    private companion object {
        /**
         * This is the single-byte key that decodeString XORs with every byte.
         */
        private const val STRING_KEY: Byte = 68
    }
}
