package o

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import androidx.media3.exoplayer.offline.Download
import app.ClassGatingCoordinator
import app.InClassNavigator
import app.toTieringInfo
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.featuredmusic.FeaturedMusic
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.preload.platform.digital.PreloadModalMode
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.extensions.music.showPlaylist
import com.raltabex.dto.extensions.music.showTopArtists
import common.BaseViewModel
import common.ClassDetailsModalHelper
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The class details screen's view logic (ClassDetailsFragment, in the class details parent's container):
 * asks the ride service for the details of the class its [ClassDetailsParameter] names
 * ([RideApi.getClassDetails]) and shows the class's title, its instructors and description, its featured music
 * (FeaturedMusic, when the playlist's top artists and songs show), with a button to its instructors screen and one
 * to its class plan, which the class details navigator opens over it, and
 * the preload button, which opens the preload confirmation modal (common.ClassDetailsModalHelper). A class with an
 * on-demand join token gets a start button: once the class gating coordinator lets the class start (at once for an
 * available and unlimited class, else by the membership gate's answer), it closes the modal and starts the class through
 * the in-class navigator.
 * A class downloaded to the device (media3's download index, where the preload manager keeps it) gets a delete button,
 * which opens the delete-preload modal for it.
 * When the request fails it shows "something went wrong" with "try again", which asks again.
 */
class ClassDetailsDelegate @Inject constructor(
    private val rideApi: RideApi,
    private val navigator: ClassDetailsNavigator,
    private val modals: ClassDetailsModalHelper,
    private val inClassNavigator: InClassNavigator,
    private val gating: ClassGatingCoordinator,
) {
    private var fragment: Fragment? = null
    private lateinit var root: LinearLayout

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        root = view as LinearLayout
        load()
    }

    /** Asks for the class's details, and shows them or the error. */
    fun load() {
        val fragment = fragment ?: return
        @Suppress("DEPRECATION")
        val parameter = fragment.requireArguments().getParcelable<ClassDetailsParameter>(BaseViewModel.PARAMETER_KEY)!!
        root.removeAllViews()
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            runCatching { rideApi.getClassDetails(parameter.classId, "") }
                .onSuccess { show(it, parameter) }
                .onFailure { if (it is CancellationException) throw it; showError() }
        }
    }

    private fun isDownloaded(fragment: Fragment, classId: String): Boolean =
        StandaloneDatabaseProvider(fragment.requireContext().applicationContext).use {
            DefaultDownloadIndex(it).getDownload(classId)?.state == Download.STATE_COMPLETED
        }

    private fun show(details: ClassDetails, parameter: ClassDetailsParameter) {
        root.removeAllViews()
        val ride = details.ride
        root.addView(text(ride.title))
        root.addView(text(ride.instructors.mapNotNull { it.name }.joinToString(", ")))
        ride.description?.let { root.addView(text(it)) }
        if (details.playlist.showTopArtists && details.playlist.showPlaylist) {
            root.addView(FeaturedMusic(ContextThemeWrapper(root.context, R.style.FeaturedMusicNew)).apply { setPlaylist(details.playlist) })
        }
        ride.joinTokens?.onDemand?.let { joinToken ->
            root.addView(button(R.string.class_details_start_class) {
                val fragment = fragment ?: return@button
                fragment.requireActivity().lifecycleScope.launch {
                    if (gating.showGatingUIIfApplicableForStartingClass(ride.toTieringInfo(), NavigationSource.ClassDetails)) {
                        (fragment.parentFragment as? DialogFragment)?.dismiss()
                        inClassNavigator.launchClass(ride.id, joinToken, NavigationSource.ClassDetails, true, parameter.sourceProperties)
                    }
                }
            })
        }
        root.addView(button(R.string.instructor) { navigator.showInstructors() })
        root.addView(button(R.string.class_plan_overview) {
            navigator.showClassPlanDetails(parameter.classId, parameter.navigationTracker)
        })
        root.addView(button(com.calmevan.callisto.R.string.preload) { modals.showPreloadModal() })
        val fragment = fragment ?: return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            if (withContext(Dispatchers.IO) { isDownloaded(fragment, parameter.classId) }) {
                root.addView(button(R.string.preload_delete) {
                    modals.showDeletePreloadModal(PreloadModalMode.DeletePreload(parameter.classId), NavigationSource.ClassDetails)
                })
            }
        }
    }

    private fun showError() {
        root.removeAllViews()
        root.addView(TextView(root.context).apply { setText(R.string.something_went_wrong) })
        root.addView(button(R.string.try_again) { load() })
    }

    private fun text(value: String) = TextView(root.context).apply { text = value }

    private fun button(label: Int, onClick: () -> Unit) = Button(root.context).apply {
        setText(label)
        setOnClickListener { onClick() }
    }
}
