package shared

import androidx.fragment.app.Fragment
import com.calmevan.callisto.R
import com.calmevan.tags.platform.digital.common.details.TagDetailsFragment
import com.calmevan.tags.platform.digital.common.modal.TabsContainerModalFragment
import com.calmevan.tags.platform.digital.common.modal.TagsFragment
import com.calmevan.tags.platform.digital.common.usertags.UserTagsFragment
import javax.inject.Inject

/**
 * The tags modal's navigator: shows the tags screens in the modal's container
 * (tags_modal_fragment_container, in its child manager): a member's tags, or all the tags screen,
 * and a tag's details on top of them (on the modal's back stack).
 */
class TagsNavigator @Inject constructor(private val modal: TabsContainerModalFragment) {

    fun bindUser(userId: String, userName: String) {
        show(UserTagsFragment.newInstance(userName, userId))
    }

    fun showAll() {
        show(TagsFragment.newInstance())
    }

    fun scrollTo(tagName: String) {
        modal.childFragmentManager.beginTransaction()
            .replace(R.id.tags_modal_fragment_container, TagDetailsFragment.newInstance(tagName), TagDetailsFragment::class.simpleName)
            .addToBackStack(TagDetailsFragment::class.simpleName)
            .commit()
    }

    private fun show(fragment: Fragment) {
        modal.childFragmentManager.beginTransaction()
            .replace(R.id.tags_modal_fragment_container, fragment, fragment::class.simpleName)
            .commit()
    }

    companion object {
        /**
         * The static entry point the modal calls: the navigator and the tag name in an argument array
         * (the three numbers are the caller's dispatch keys, which choose nothing here).
         */
        @JvmStatic
        fun scrollTo(args: Array<Any?>, key: Int, check: Int, hash: Int) {
            (args[0] as TagsNavigator).scrollTo(args[1] as String)
        }
    }
}
