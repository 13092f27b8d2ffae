/*
 * Routes tag screens inside a tabs container modal that must already be attached, and also shows a
 * few dialogs. Each screen opener builds a fragment and passes it to showFragment. showFragment
 * adds that fragment to the modal's child container and pushes a back-stack entry named after its
 * class. The hide confirmation lives on the activity's fragment manager under its own tag, while
 * alerts go into the container modal's child manager. handleBack pops that child stack until one
 * entry is left, then hands back to the activity.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calmevan.tags.platform.digital.common.details.TagDetailsFragment
import com.calmevan.tags.platform.digital.common.hidetagmodal.HideTagConfirmationModalFragment
import com.calmevan.tags.platform.digital.common.modal.TabsContainerModalFragment
import com.calmevan.tags.platform.digital.common.modal.TagsFragment
import com.calmevan.tags.platform.digital.common.replacetags.ReplaceTagFragment
import com.calmevan.tags.platform.digital.common.usertags.UserTagsFragment
import com.calmevan.ui.common.modal.ModalFragment
import com.calmevan.ui.common.modal.ModalFragments
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import o.R as AnimationsR
import o.R as TagsR
import javax.inject.Inject

class TagModalHost @Inject constructor(
    private val activity: FragmentActivity
) {

    /**
     * Adds rather than replaces, so earlier screens stay underneath. The class simple name serves
     * as both the fragment tag and the back-stack name, so opening the same screen twice stacks
     * two entries with the same name.
     */
    private fun showFragment(fragment: Fragment) {
        findModal()
            .childFragmentManager
            .beginTransaction()
            .add(TagsR.id.tags_modal_fragment_container, fragment, fragment::class.simpleName)
            .setCustomAnimations(
                AnimationsR.anim.slide_in_from_right,
                AnimationsR.anim.stay,
                AnimationsR.anim.stay,
                AnimationsR.anim.slide_out_to_right
            )
            .addToBackStack(fragment::class.simpleName)
            .commit()
    }

    fun showTags() {
        showFragment(TagsFragment.newInstance())
    }

    fun showUserTags(firstName: String, userSlugOrId: String) {
        showFragment(UserTagsFragment.newInstance(firstName, userSlugOrId))
    }

    fun showHideConfirmation(
        tagId: String,
        trackingType: String,
        trackingName: String
    ) {
        // Shown on the activity's manager rather than the container's child manager, so
        // dismissHideConfirmation can find it through the activity with the same tag.
        HideTagConfirmationModalFragment
            .newInstance(
                tagId,
                trackingType,
                trackingName
            )
            .show(
                activity.supportFragmentManager,
                HideTagConfirmationModalFragment.fragmentTag()
            )
    }

    /**
     * Dismisses the hide-tag confirmation modal if it is currently shown.
     */
    fun dismissHideConfirmation() {
        ModalFragments.findByTag(
            activity,
            HideTagConfirmationModalFragment.fragmentTag()
        )
            ?.dismiss()
    }

    fun showAlert(configuration: AlertModalConfiguration) {
        com.calmevan.ui.digital.modal.AlertModal
            .newInstance(configuration)
            .show(
                findModal().childFragmentManager,
                TAG_REPLACE_TAG_MODAL
            )
    }

    fun handleBack() {
        // Only pops while more than one entry remains, so the last entry is never popped here and
        // back goes to the activity instead. Example: Tags then TagDetails gives a count of 2, so
        // one pop returns to Tags.
        if (findModal().childFragmentManager.backStackEntryCount > 1) {
            findModal().childFragmentManager.popBackStack()
        } else {
            activity.onBackPressed()
        }
    }

    fun openTagDetails(tagId: String) {
        showTagDetails(tagId)
    }

    fun openReplaceTag(tagToReplaceId: String) {
        showReplaceTag(tagToReplaceId)
    }

    private fun showTagDetails(tagId: String) {
        showFragment(TagDetailsFragment.newInstance(tagId))
    }

    private fun showReplaceTag(tagToReplaceId: String) {
        showFragment(ReplaceTagFragment.newInstance(tagToReplaceId))
    }

    // The tabs container modal is expected to be attached to the activity.
    private fun findModal(): ModalFragment =
        ModalFragments.findByTag(
            activity,
            TabsContainerModalFragment.fragmentTag()
        )!!

    companion object {
        /**
         * Tag under which showAlert registers the alert in the container modal's child fragment
         * manager.
         */
        private const val TAG_REPLACE_TAG_MODAL = "replace_tag_modal_tag"
    }
}
