/*
 * Shows the users who reacted to a post or comment in a bottom-sheet modal drawn with Compose.
 * Callers go through the companion's show, which stores the post, the comment and an optional
 * emoji filter as fragment arguments and then shows the fragment under a fixed tag. The view model
 * comes from the injected BoundViewModelProvider on every access. The Compose content collects the
 * view model's team colour and UI state and recomposes when either changes.
 */
package com.calmevan.social.team.post.reactionlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import com.calmevan.social.dto.FeedOrTeamPost
import com.calmevan.social.dto.PostOrComment
import com.calmevan.social.dto.reactions.EmojiReactionType
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import common.BoundViewModelProvider
import shared.FragmentUtils
import javax.inject.Inject as Injected
import o.PerformanceMonitorFactory
import support.StringDecoder
import common.withArguments

class TeamPostReactionListFragment : ModalFragment() {
    /**
     * Callback contract made of an action string and an id; the view model receives an
     * implementation through its constructor.
     */
    interface Actions {
        fun onAction(action: String, id: String)
    }

    companion object {
        init {
            StringDecoder.decode(9102156142012914949L)
            StringDecoder.decode(-8289879209740090379L)
            StringDecoder.decode(-8289879209740090379L)
        }

        /**
         * Derived from the class by FragmentUtils.tagOf, so each call to show uses the same tag in
         * the fragment manager.
         */
        val fragmentTag: String = FragmentUtils.tagOf(TeamPostReactionListFragment::class)

        /**
         * Shows the list of users who have reacted to a post or comment.
         *
         * @param fragmentManager used to show the fragment
         * @param feedOrTeamPost related to the post or comment
         * @param postOrComment post or comment associated with the reactions
         * @param emojiReaction selected emoji reaction type, if any
         */
        fun show(
            fragmentManager: FragmentManager,
            feedOrTeamPost: FeedOrTeamPost,
            postOrComment: PostOrComment,
            emojiReaction: EmojiReactionType?,
        ) {
            // The arguments must be attached before show, because the module reads
            // fragment.arguments when it builds the view model provider during injection.
            TeamPostReactionListFragment().withArguments(
                TeamPostReactionListViewModel.Parameter(
                    postOrComment = postOrComment,
                    emojiReaction = emojiReaction,
                    feedOrTeamPost = feedOrTeamPost,
                ),
            ).show(
                fragmentManager,
                fragmentTag,
            )
        }
    }

    init {
        StringDecoder.decode(9102156142012914949L)
    }

    @Injected
    lateinit var boundViewModel: BoundViewModelProvider<TeamPostReactionListViewModel>

    @Injected
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    /**
     * Every read calls boundViewModel.get(), so it is valid only after injection; before that, the
     * lateinit field throws.
     */
    val viewModel: TeamPostReactionListViewModel
        get() = boundViewModel.get()

    /**
     * Makes the modal a bottom sheet rather than another modal style.
     */
    override val modalConfig: ModalConfig = ModalConfig.BottomSheet()

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                // collectAsState first yields the flow's current value, DEFAULT_YELLOW until the
                // team colour arrives, and then recomposes on each new value.
                val teamColor by viewModel.teamColor.collectAsState()
                val uiState by viewModel.uiState.collectAsState()
                TeamPostReactionListContent(
                    fragment = this@TeamPostReactionListFragment,
                    teamColor = teamColor,
                    uiState = uiState,
                    onClickClose = { this@TeamPostReactionListFragment.dismiss() },
                )
            }
        }
    }

    /**
     * Always returns false, whatever the state.
     */
    fun isFullScreen(): Boolean {
        return false
    }
}
