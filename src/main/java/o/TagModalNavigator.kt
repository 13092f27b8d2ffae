/*
 * Routes tag screens through one container modal, which each method fetches from the activity's
 * fragment manager through obtainModal. Every show call swaps a new fragment into the modal's
 * container and pushes it onto the modal's own back stack. Alerts appear as dialogs over that same
 * child manager. onBack pops that stack until one screen is left, then hands back handling to the
 * activity.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calmevan.tags.platform.digital.common.details.TagDetailsFragment
import com.calmevan.tags.platform.digital.common.modal.TabsContainerModalFragment
import com.calmevan.tags.platform.digital.common.modal.TagsFragment
import com.calmevan.tags.platform.digital.common.replacetags.ReplaceTagFragment
import com.calmevan.tags.platform.digital.common.usertags.UserTagsFragment
import com.calmevan.ui.common.modal.ModalFragment
import com.calmevan.ui.digital.modal.AlertModal
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import o.R as AnimR
import o.R as TagsR

class TagModalNavigator @InjectConstructor constructor(private val activity: FragmentActivity) {
    /**
     * The !! means a null result from obtainModal throws here, before any transaction starts.
     */
    private fun modalFragment(): ModalFragment =
        obtainModal(activity.supportFragmentManager, TabsContainerModalFragment.newInstance())!!

    fun showTagsModal() {
        replaceModal(TagsFragment.newInstance())
    }

    fun showTagDetails(tagId: String) {
        replaceModal(TagDetailsFragment.newInstance(tagId))
    }

    fun showReplaceTag(tagId: String) {
        replaceModal(ReplaceTagFragment.newInstance(tagId))
    }

    fun showUserTags(trainingSessionId: String, ownerId: String) {
        replaceModal(UserTagsFragment.newInstance(trainingSessionId, ownerId))
    }

    fun showAlert(config: AlertModalConfiguration) {
        AlertModal.newInstance(config)
            .show(modalFragment().childFragmentManager, "replace_tag_modal_tag")
    }

    /**
     * The fragment's simple class name is used as both the tag and the back stack name, so opening
     * the same screen twice adds two entries with the same name.
     */
    private fun replaceModal(fragment: Fragment) {
        modalFragment().childFragmentManager
            .beginTransaction()
            .replace(
                TagsR.id.tags_modal_fragment_container,
                fragment,
                fragment::class.simpleName
            )
            .setCustomAnimations(
                AnimR.anim.slide_in_from_right,
                AnimR.anim.stay,
                AnimR.anim.stay,
                AnimR.anim.slide_out_to_right,
            )
            .addToBackStack(fragment::class.simpleName)
            .commit()
    }

    /**
     * Each replaceModal call adds one entry, so a count of 1 means only the first screen is left;
     * popping it would leave the container empty.
     */
    fun onBack() {
        // Pop inside the modal while it has more than one screen, otherwise leave the activity
        if (modalFragment().childFragmentManager.backStackEntryCount > 1) {
            modalFragment().childFragmentManager.popBackStack()
        } else {
            activity.onBackPressed()
        }
    }

    companion object
}
