package o

import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.calmevan.profile.digital.edit.EditProfileUnitFragment
import com.calmevan.profile.digital.edit.util.ProfileUnit

/**
 * Launcher for profile unit edit flow.
 */
class ProfileUnitDialogLauncher @InjectConstructor constructor(
    private val activity: FragmentActivity,
    private val fragmentManager: DialogHost,
    private val intentFactory: IntentFactory
) {

    fun showUnitDialog(unit: ProfileUnit) {
        // A new fragment is built on each call, so repeated calls show another dialog under the
        // same tag.
        EditProfileUnitFragment
            .newInstance(unit)
            .show(fragmentManager, "EditProfileUnitFragment")
    }

    /** Starts the factory's intent for a result when an activity can handle it. */
    fun launchPickerIfAvailable() {
        val intent = intentFactory.create()

        // Skip the launch when no activity resolves the intent
        intent.resolveActivity(activity.packageManager)?.let {
            // Results return with this code, which keeps them apart from pickImage's.
            activity.startActivityForResult(intent, FACTORY_INTENT_REQUEST_CODE)
        }
    }

    fun pickImage() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        activity.startActivityForResult(intent, PICK_IMAGE_ACTIVITY_TAG)
    }

    /**
     * The two request codes must stay distinct so results can be routed to the right handler.
     */
    companion object {
        /**
         * Request code for the intent built by the intent factory.
         */
        private const val FACTORY_INTENT_REQUEST_CODE = 1001

        /**
         * Request code for the image picker.
         */
        private const val PICK_IMAGE_ACTIVITY_TAG = 1002
    }
}
