/*
 * Shows and dismisses the member profiles modal through the activity's support fragment manager,
 * finding it by the fragment's tag. Dialog results go to the injected listener.
 */
package app

import androidx.fragment.app.FragmentActivity
import com.calmevan.ui.common.modal.ModalFragment
import com.calmevan.workoutoftheday.core.memberprofiles.MemberProfilesFragment

class MemberProfilesDialogController @InjectConstructor constructor(
    private val activity: FragmentActivity,
    private val listener: DialogResultListener
) : MemberProfilesDialogHandler {
    /**
     * Only the ok value is passed to the listener; cancel and cancelable are not used here.
     */
    override fun onDialogResult(ok: String, cancel: String, cancelable: Boolean) {
        listener.onDialogResult(ok)
    }

    override fun dismissDialog() {
        val previousDialog: ModalFragment? =
            activity.supportFragmentManager.findCustomDialog(MemberProfilesFragment.Companion.fragmentTag())
        // Does nothing when no dialog with that tag is found.
        previousDialog ?: return
        previousDialog.dismiss()
    }

    override fun showDialog() {
        MemberProfilesFragment.Companion.newInstance().show(
            activity.supportFragmentManager,
            MemberProfilesFragment.Companion.fragmentTag()
        )
    }
}
