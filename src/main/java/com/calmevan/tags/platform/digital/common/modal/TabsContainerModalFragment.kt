/*
 * Hosts the tags container modal and, on fresh creation, sets up the injected TagsNavigator from
 * its arguments. It binds a user or shows all tags, and can also scroll to a named tag. The
 * companion factories build the Bundle that onCreate reads. Dismissing unbinds
 * ViewedBrowseTagsHelper before the base ModalFragment closes.
 */
package com.calmevan.tags.platform.digital.common.modal

import android.os.Bundle
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject as Injected
import shared.R
import shared.TagsNavigator
import shared.ViewedBrowseTagsHelper

class TabsContainerModalFragment : ModalFragment() {

    @Injected
    lateinit var navigator: TagsNavigator

    @Injected
    lateinit var viewedBrowseTagsHelper: ViewedBrowseTagsHelper

    override fun dismiss() {
        unbindAndClose()
    }

    fun navigatorOrFail(): TagsNavigator = navigator

    fun tagsHelper(): ViewedBrowseTagsHelper = viewedBrowseTagsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is skipped when restoring from saved state, so navigator setup runs only for a
        // freshly created fragment.
        if (savedInstanceState == null) {
            // showAll runs if the id is missing, or if the id is present but the name is missing,
            // because the let chain then yields null.
            arguments?.getString(USER_ID_KEY)?.let { userId ->
                arguments?.getString(USER_NAME_KEY)?.let { userName ->
                    navigatorOrFail().bindUser(userId, userName)
                }
            } ?: navigatorOrFail().showAll()

            // This is independent of the user branch: a tag name from newInstanceWithTag is passed
            // with the navigator to TagsNavigator.scrollTo.
            arguments?.getString(TAG_NAME_KEY)?.let { tagName ->
                val tagsNavigator = navigatorOrFail()
                // Static entry point taking the navigator and the tag name packed into an argument array
                TagsNavigator.scrollTo(
                    arrayOf<Any?>(tagsNavigator, tagName),
                    1509190918,
                    -1509190918,
                    System.identityHashCode(tagsNavigator)
                )
            }
        }
    }

    override fun onCreateContentView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?): android.view.View {
        val view = inflater.inflate(R.layout.modal_tags_container, container, false)
        return view
    }

    /**
     * The helper is unbound with null before the base dismiss, so dismiss() always clears the
     * binding first.
     */
    protected fun unbindAndClose() {
        tagsHelper().bind(null)
        super.dismiss()
    }

    companion object {
        const val maxTabs = 8
        val TAG: String = TabsContainerModalFragment::class.simpleName!!
        private const val USER_ID_KEY = "user_id"
        private const val USER_NAME_KEY = "user_name"
        private val TAG_NAME_KEY
            get() = "tag_name"

        fun fragmentTag(): String = TAG

        /** No arguments: the tags screen, with no scroll. */
        fun newInstance(): TabsContainerModalFragment = newInstanceWithTag()

        fun newInstance(userId: String, userName: String): TabsContainerModalFragment =
            TabsContainerModalFragment().apply {
                arguments = Bundle().apply {
                    putString(USER_ID_KEY, userId)
                    putString(USER_NAME_KEY, userName)
                }
            }

        /**
         * A null tagName attaches no Bundle, so onCreate takes the showAll path. This Bundle never
         * carries user keys, so a tag instance cannot also bind a user.
         */
        fun newInstanceWithTag(tagName: String? = null): TabsContainerModalFragment =
            TabsContainerModalFragment().apply {
                tagName?.let {
                    arguments = Bundle().apply {
                        putString(TabsContainerModalFragment.TAG_NAME_KEY, tagName)
                    }
                }
            }
    }
}
