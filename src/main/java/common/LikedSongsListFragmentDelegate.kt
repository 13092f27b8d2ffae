package common

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.profile.screen.ProfileParameter
import com.raltabex.dto.music.LikedTrack
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.LikedSongsApi
import o.NetworkErrors
import o.UserIdSource
import o._find as ClientDetailsProvider

/**
 * The profile's music tab's view logic (LikedSongsListFragment): the songs that the profile's user
 * (the tab's [ProfileParameter]: the signed-in user's own, or another member's) liked, asked of the
 * music service ([LikedSongsApi.getUserSongs], a hundred at a time) on every resume, under the count of
 * songs; scrolled to the end, the next page is asked for. The signed-in user's own empty list shows
 * "no liked songs", which asks again when tapped; another member's empty list shows nothing. When the
 * device is offline the list shows its spinner; any other failure is toasted.
 */
class LikedSongsListFragmentDelegate @Inject constructor(
    private val likedSongsApi: LikedSongsApi,
    private val clientDetails: ClientDetailsProvider,
    private val userIdSource: UserIdSource,
) : HeaderImageLoader {
    private var fragment: Fragment? = null
    private val adapter = LikedSongsAdapter { reload() }
    private val tracks = mutableListOf<LikedTrack>()
    private var next: Int? = null
    private var loading = false
    private var job: Job? = null

    fun onViewCreated(view: View, fragment: Fragment) {
        this.fragment = fragment
        val recycler = view.findViewById<RecyclerView>(o.R.id.music_recycler).apply {
            val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            layoutManager = manager
            adapter = this@LikedSongsListFragmentDelegate.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (manager.findLastVisibleItemPosition() == manager.itemCount - 1) loadNextPage()
                }
            })
        }
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) recycler.adapter = null
        })
    }

    fun onResume() {
        reload()
    }

    private fun reload() {
        job?.cancel()
        loading = false
        tracks.clear()
        next = null
        load(null)
    }

    private fun loadNextPage() {
        next?.let(::load)
    }

    private fun load(after: Int?) {
        val fragment = fragment ?: return
        if (loading) return
        @Suppress("DEPRECATION")
        val parameter = fragment.arguments?.getParcelable<ProfileParameter>(BaseViewModel.PARAMETER_KEY)
        val otherUser = parameter as? ProfileParameter.OtherUserParam
        val userId = otherUser?.userId ?: userIdSource.getUserId()
        val ownProfile = otherUser == null
        loading = true
        job = fragment.viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                likedSongsApi.getUserSongs(checkNotNull(userId) { "nobody is signed in" }, PAGE_SIZE, after, null, null, clientDetails.cancel())
            }.onSuccess { page ->
                tracks += page.data
                next = page.next?.toIntOrNull()
                adapter.show(tracks.toList(), ownProfile)
            }.onFailure { error ->
                if (error is CancellationException) throw error
                if (NetworkErrors.isNetworkError(error)) {
                    adapter.showOffline()
                } else {
                    Toast.makeText(fragment.requireContext(), o.R.string.music_profile_overview_failed_to_fetch_error_message, Toast.LENGTH_SHORT).show()
                }
            }
            loading = false
        }
    }

    /** The count of songs and a row for each, the empty state, or the spinner while offline. */
    internal class LikedSongsAdapter(private val reload: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var tracks: List<LikedTrack> = emptyList()
        private var emptyState = false
        private var offline = false

        fun show(items: List<LikedTrack>, ownProfile: Boolean) {
            tracks = items
            emptyState = items.isEmpty() && ownProfile
            offline = false
            notifyDataSetChanged()
        }

        fun showOffline() {
            tracks = emptyList()
            emptyState = false
            offline = true
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = when {
            offline || emptyState -> 1
            tracks.isEmpty() -> 0
            else -> tracks.size + 1
        }

        override fun getItemViewType(position: Int): Int = when {
            offline -> OFFLINE
            emptyState -> EMPTY
            position == 0 -> COUNT
            else -> TRACK
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val view: View = when (viewType) {
                OFFLINE -> ProgressBar(context)
                EMPTY -> LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(TextView(context).apply { setText(o.R.string.profile_no_liked_songs_title) })
                    addView(TextView(context).apply { setText(o.R.string.profile_no_liked_songs_body_text) })
                    setOnClickListener { reload() }
                }
                COUNT -> TextView(context)
                else -> LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(TextView(context))
                    addView(TextView(context))
                }
            }
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                COUNT -> (holder.itemView as TextView).text =
                    holder.itemView.resources.getQuantityString(o.R.plurals.song_count, tracks.size, tracks.size)
                TRACK -> {
                    val track = tracks[position - 1]
                    val row = holder.itemView as LinearLayout
                    (row.getChildAt(0) as TextView).text = track.title
                    (row.getChildAt(1) as TextView).text = track.artists.joinToString(", ") { it.artistName }
                }
            }
        }

        private companion object {
            const val COUNT = 0
            const val TRACK = 1
            const val EMPTY = 2
            const val OFFLINE = 3
        }
    }

    private companion object {
        const val PAGE_SIZE = 100
    }
}
