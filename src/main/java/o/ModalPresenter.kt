package o

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.StatFs
import android.text.format.Formatter
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calmevan.classdetails.digital.ClassDetailsFragment
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.preload.modals.PreloadModalFragment
import com.calmevan.preload.dto.PreloadInfo
import com.calmevan.ui.digital.button.Button
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The preload confirmation modal's view logic (PreloadModalFragment, opened by the class details'
 * preload button through common.ClassDetailsModalHelper): the subtitle tells the free and the total
 * space of the device's storage, the alert tells that the preload will use cellular data when the
 * active network is metered, the check box keeps "do not show this again" in the device's
 * preferences, and the preload button asks the ride service for the class that the class details
 * show and queues its stream with the preload download service; when either fails it shows the preload
 * error, when the download is queued the modal closes. Once "do not
 * show this again" is kept, the modal starts the preload as soon as it opens.
 */
class ModalPresenter @Inject constructor(
    private val classDetails: ClassDetailsFragment,
    private val fragment: PreloadModalFragment,
    private val rideApi: RideApi,
    private val preloadDownloader: PreloadDownloader,
) : ViewDelegate() {

    private val subtitle: TextView by viewBinder().bindView(R.id.preload_confirmation_subtitle, TextView::class)
    private val preload: Button by viewBinder().bindView(R.id.preload_confirmation_button, Button::class)
    private val checkBox: ImageView by viewBinder().bindView(R.id.preload_check_box, ImageView::class)
    private val preloadCheckboxWrapper: ViewGroup by viewBinder().bindView(R.id.preload_check_box_wrapper, ViewGroup::class)
    private val alertTextView: TextView by viewBinder().bindView(R.id.preload_modal_alert_text, TextView::class)

    private val preferences get() = fragment.requireContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    override fun onViewCreated(views: BoundViews, owner: LifecycleOwner) {
        super.onViewCreated(views, owner)
        val context = fragment.requireContext()
        val storage = StatFs(context.filesDir.path)
        subtitle.text = context.getString(
            R.string.preload_space_availability,
            Formatter.formatFileSize(context, storage.availableBytes),
            Formatter.formatFileSize(context, storage.totalBytes)
        )
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        alertTextView.setText(com.calmevan.callisto.R.string.preload_this_preload_will_use_cellular_data)
        alertTextView.setShown(connectivity?.isActiveNetworkMetered == true)
        checkBox.isActivated = preferences.getBoolean(DO_NOT_SHOW_AGAIN, false)
        // The whole wrapper takes the tap; the image only mirrors the kept choice.
        preloadCheckboxWrapper.setOnClickListener { toggleCheckBox() }
        preload.setOnClickListener { startPreload() }
        if (checkBox.isActivated) startPreload()
    }

    fun toggleCheckBox() {
        val checked = !preferences.getBoolean(DO_NOT_SHOW_AGAIN, false)
        preferences.edit().putBoolean(DO_NOT_SHOW_AGAIN, checked).apply()
        checkBox.isActivated = checked
    }

    /**
     * Asks for the class that the class details show and queues its media (the ride's VOD stream)
     * with the preload download service under the class id; a failure of either, or a class without
     * a stream, shows the preload error in the alert.
     */
    fun startPreload() {
        @Suppress("DEPRECATION")
        val parameter = classDetails.requireArguments().getParcelable<ClassDetailsParameter>(BaseViewModel.PARAMETER_KEY)!!
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            runCatching { rideApi.getClassDetails(parameter.classId, "") }
                .mapCatching { details ->
                    val stream = Uri.parse(requireNotNull(details.ride.vodStreamUrl) { "the class has no stream" })
                    preloadDownloader.preload(stream, PreloadInfo(parameter.classId, details)).getOrThrow()
                }
                .onSuccess { fragment.dismiss() }
                .onFailure {
                    alertTextView.setText(R.string.preload_error_message)
                    alertTextView.setShown(true)
                }
        }
    }

    companion object {
        const val PREFERENCES = "preload"
        const val DO_NOT_SHOW_AGAIN = "do_not_show_preload_modal_again"
    }
}
