package o

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.profile.screen.ProfileParameter
import com.raltabex.dto.AchievementCategory
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * The profile's achievements tab's view logic (AchievementsListFragment): the achievement categories
 * of the profile's user (the [ProfileParameter] of the profile screen that holds the tab, else the
 * signed-in user), a row each with the category's name and its achievements, asked of the user
 * service ([UserApi.getAchievements]) on every resume. An empty list shows nothing; a failed request
 * shows the profile error card (its title for the user's own profile or for another's) with its
 * button, which asks again.
 */
class AchievementsListDelegate @Inject constructor(
    private val userApi: UserApi,
    private val userIdSource: UserIdSource,
) {
    private var fragment: Fragment? = null
    private val adapter = AchievementsAdapter { refresh() }

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        val recycler = view.findViewById<RecyclerView>(R.id.achievements_recycler).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@AchievementsListDelegate.adapter
            itemAnimator = null
            isFocusable = false
            isFocusableInTouchMode = false
        }
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) recycler.adapter = null
        })
    }

    fun onResume() {
        refresh()
    }

    /** Asks for the profile user's achievement categories again. */
    fun refresh() {
        val fragment = fragment ?: return
        val otherUser = profileParameter(fragment) as? ProfileParameter.OtherUserParam
        val userId = otherUser?.userId ?: userIdSource.getUserId()
        val ownProfile = otherUser == null
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            runCatching { userApi.getAchievements(checkNotNull(userId) { "nobody is signed in" }).await() }
                .onSuccess { adapter.show(it.categories) }
                .onFailure {
                    if (it is CancellationException) throw it
                    adapter.showError(ownProfile)
                }
        }
    }

    /** The profile screen's parameter, which it holds where withParameter puts it. */
    @Suppress("DEPRECATION")
    private fun profileParameter(fragment: Fragment): Any? =
        generateSequence(fragment.parentFragment) { it.parentFragment }
            .mapNotNull { it.arguments?.getParcelable<android.os.Parcelable>(common.BaseViewModel.PARAMETER_KEY) }
            .firstOrNull { it is ProfileParameter }

    /** A row for each category, or the error card with its button once the request has failed. */
    internal class AchievementsAdapter(private val retry: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var categories: List<AchievementCategory> = emptyList()
        private var error: Int? = null

        fun show(items: List<AchievementCategory>) {
            categories = items
            error = null
            notifyDataSetChanged()
        }

        fun showError(ownProfile: Boolean) {
            categories = emptyList()
            error = if (ownProfile) R.string.profile_error_title else R.string.other_profile_error_title
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = if (error != null) 1 else categories.size

        override fun getItemViewType(position: Int): Int = if (error != null) ERROR else CATEGORY

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val view = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(TextView(context))
                addView(if (viewType == ERROR) Button(context).apply {
                    setText(R.string.profile_error_button_text)
                    setOnClickListener { retry() }
                } else TextView(context))
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as LinearLayout
            val title = row.getChildAt(0) as TextView
            val error = error
            if (error != null) {
                title.setText(error)
                return
            }
            val category = categories[position]
            title.text = category.name
            (row.getChildAt(1) as TextView).text = category.achievements
                .joinToString(", ") { "${it.template.name.orEmpty()} ×${it.count}" }
        }

        private companion object {
            const val CATEGORY = 0
            const val ERROR = 1
        }
    }
}
