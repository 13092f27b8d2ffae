package o

import android.content.Intent
import android.net.Uri
import com.calmevan.preferences.digital.PreferencesFragment
import com.calmevan.profile.post.workout.summary.map.PublicOrPrivateRoutesModalFragment
import javax.inject.Inject

/**
 * What the routes modal's buttons do (PublicOrPrivateRoutesModalFragmentDelegate forwards its
 * taps here): the two map credits open their pages in the browser; "update settings" closes the
 * modal and shows the preferences over the details, with the slide that the workout details'
 * navigator's showPreferences gives them (app.WorkoutDetailsNavigator; its container in the details
 * isn't in the built layout, so the activity's container holds them).
 */
class RoutesModel @Inject constructor(private val fragment: PublicOrPrivateRoutesModalFragment) {

    fun onSettingsAction() {
        fragment.dismiss()
        app.FragmentNavigator(fragment.requireActivity()).show(PreferencesFragment())
    }

    fun onMapBoxAction() = openUrl(MAPBOX_URL)

    fun onOpenStreetMapAction() = openUrl(OPEN_STREET_MAP_URL)

    private fun openUrl(url: String) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        /** The map credit page (app.MapAttributionPresenter's). */
        const val MAPBOX_URL = "https://www.mapbox.com/about/maps/"
        const val OPEN_STREET_MAP_URL = "https://www.openstreetmap.org/copyright"
    }
}
