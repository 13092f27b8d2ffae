package shared

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.callisto.R
import com.calmevan.profile.screen.ProfileFragment
import com.calmevan.tags.platform.digital.common.details.TagDetailsParameter
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import o.TagDetailQuery
import o.TagSearchRepositoryStandIn
import o.TagsRepository
import timber.log.Timber

/**
 * View logic of the tag details screen (TagDetailsFragment, fragment_tag_details): the tag that the
 * fragment's TagDetailsParameter names, loaded through [TagsRepository.tagDetails] when the view is
 * made: its name in the toolbar, how many members have it and follow it, whether the member has
 * added it, and its members, one row each; when it can't be had, the error with a try-again button
 * that loads again. The add button adds the tag to the member's tags, or removes it once added
 * ([TagSearchRepositoryStandIn.setTagAdded], as the tags lists' buttons do), then asks for the tag
 * again. A member's row opens that member's profile over the details, in the screen's own profile
 * container (profile_navigator_fragment_container_view, on its child back stack:
 * TagDetailsFragmentModule hands the member rows' profile navigator this fragment's child manager and
 * that container). Back (the toolbar's or the system's) closes that profile first, else pops the
 * screen off the back stack it was shown on.
 */
class TagDetailsFragmentDelegate @Inject constructor(
    private val repository: TagsRepository,
    private val tagsServer: TagSearchRepositoryStandIn,
) {
    private lateinit var fragment: Fragment
    private lateinit var view: View
    private val rows = RowsAdapter()

    fun onViewCreated(view: View, fragment: Fragment) {
        this.view = view
        this.fragment = fragment
        val tagName = fragment.requireArguments().getParcelable<TagDetailsParameter>(BaseViewModel.PARAMETER_KEY)!!.tag
        view.findViewById<Toolbar>(R.id.tag_details_toolbar).setNavigationOnClickListener { onBackPressed() }
        view.findViewById<TextView>(R.id.tag_details_title).text = tagName
        view.findViewById<RecyclerView>(R.id.tag_details_in_users_recycler).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rows
        }
        load(tagName)
    }

    fun onBackPressed() {
        if (fragment.childFragmentManager.backStackEntryCount > 0) {
            fragment.childFragmentManager.popBackStack()
        } else {
            fragment.parentFragmentManager.popBackStack()
        }
    }

    /** The member has no privacy in the tag's answer, so the profile opens as a viewable one. */
    private fun openProfile(userId: String) {
        fragment.childFragmentManager.beginTransaction()
            .replace(o.R.id.profile_navigator_fragment_container_view, ProfileFragment.newInstance(userId, "No Source", true, null), ProfileFragment.tag())
            .addToBackStack(ProfileFragment.tag())
            .commit()
    }

    private fun load(tagName: String) {
        rows.show(emptyList())
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                val tag = repository.tagDetails(tagName)
                if (tag == null) showError(tagName) else show(tag)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showError(tagName)
            }
        }
    }

    private fun show(tag: TagDetailQuery.Tag) {
        val info = tag.tagDetailCommonInfo
        val resources = view.resources
        view.findViewById<TextView>(R.id.tag_details_title).text = info.name
        view.findViewById<TextView>(R.id.tag_details_sub_title).text = if (info.followingCount > 0) {
            resources.getQuantityString(R.plurals.tag_item_subtitle_with_following, info.users.totalCount, info.users.totalCount, info.followingCount)
        } else {
            resources.getQuantityString(R.plurals.tag_item_subtitle_with, info.users.totalCount, info.users.totalCount)
        }
        view.findViewById<TextView>(R.id.add_remove_tag_button).apply {
            visibility = View.VISIBLE
            isEnabled = true
            setText(if (info.hasAdded) R.string.tag_details_added else R.string.tag_details_add)
            setOnClickListener { addOrRemove(info.name, !info.hasAdded) }
        }
        rows.show(tag.users.tagDetailUserList.edges.map { edge -> edge.node.tagUserInfo.let { user -> Row(user.username) { openProfile(user.id) } } })
    }

    private fun addOrRemove(tagName: String, add: Boolean) {
        view.findViewById<View>(R.id.add_remove_tag_button).isEnabled = false
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                tagsServer.setTagAdded(tagName, add)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Could not change the tag %s", tagName)
            }
            load(tagName)
        }
    }

    private fun showError(tagName: String) {
        rows.show(
            listOf(
                Row(view.context.getString(R.string.error_general)),
                Row(view.context.getString(R.string.error_button_try_again)) { load(tagName) },
            )
        )
    }

    /** One row of the list: a text, or a button when it has a click. */
    private class Row(val text: CharSequence, val onClick: (() -> Unit)? = null)

    private class RowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var rows: List<Row> = emptyList()

        fun show(rows: List<Row>) {
            this.rows = rows
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = rows.size

        override fun getItemViewType(position: Int): Int = if (rows[position].onClick == null) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = if (viewType == 0) TextView(parent.context) else Button(parent.context)
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            (holder.itemView as TextView).text = row.text
            val onClick = row.onClick
            holder.itemView.setOnClickListener(if (onClick == null) null else View.OnClickListener { onClick() })
        }
    }
}
