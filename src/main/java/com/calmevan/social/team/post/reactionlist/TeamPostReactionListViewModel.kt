/*
 * Holds the state behind the reaction list. The module's factory binds the fragment arguments
 * first and then calls onInitialized, which pushes the chosen emoji into the shared summary store
 * and refreshes that store on a background dispatcher. The team colour is turned into a StateFlow
 * in the view model scope with a yellow default. Member paging uses pages of 34, and each paging
 * source it creates is kept in pagingSource. Parameter is Parcelable so it can travel in the
 * fragment's arguments.
 */
package com.calmevan.social.team.post.reactionlist

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.dto.FeedOrTeamPost
import com.calmevan.social.dto.PostOrComment
import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.dto.reactions.EmojiReactionType
import com.calmevan.social.feed.dto.post.reactions.PostReactionCountMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import common.BaseViewModel
import common.StartHooks as Clearable
import common.CoroutineDispatchers
import shared.PagedMembersFlows
import shared.PagingFlowFactory
import shared.PagingSettings
import shared.PostReactionSummaryStore
import shared.PostsRepository
import shared.SocialDiagnosticsReporter
import shared.StateFlowHelper
import support.StringDecoder
import shared.TeamSubscriptionSource
import shared.ViewModelScope
import shared.ViewState

class TeamPostReactionListViewModel(
    val actions: TeamPostReactionListFragment.Actions,
    teamDataOnFeedProvider: TeamSubscriptionSource,
    val postsRepository: PostsRepository,
    val postsPagingSourceFactory: PostsPagingSource.Factory,
    val postReactionSummaryStore: PostReactionSummaryStore,
    val postReactionCountMapper: PostReactionCountMapper,
    val socialDiagnosticsReporter: SocialDiagnosticsReporter,
    val dispatchers: CoroutineDispatchers,
) : BaseViewModel<TeamPostReactionListViewModel.Parameter>(),
    Clearable {

    companion object {
        init {
            StringDecoder.decode(-7432986041487109407L)
        }
    }

    init {
        StringDecoder.decode(-7432986041487109407L)
    }

    /**
     * Arguments passed from the fragment; the field order in writeToParcel must match the order
     * createFromParcel reads them in.
     */
    data class Parameter(
        val postOrComment: PostOrComment,
        val emojiReaction: EmojiReactionType?,
        val feedOrTeamPost: FeedOrTeamPost,
    ) : ViewModelParameter {
        companion object CREATOR : Parcelable.Creator<Parameter> {
            init {
                StringDecoder.decode(6112819396132819317L)
                StringDecoder.decode(843497617593008405L)
            }

            /**
             * Reads in write order: the post or comment, an int flag, an optional enum name, then
             * the feed or team post. The !! assertions throw if either parcelable comes back null.
             */
            override fun createFromParcel(parcel: Parcel): Parameter {
                return Parameter(
                    postOrComment = parcel.readParcelable<PostOrComment>(Parameter::class.java.classLoader)!!,
                    emojiReaction = if (parcel.readInt() == 0) {
                        null
                    } else {
                        EmojiReactionType.valueOf(parcel.readString()!!)
                    },
                    feedOrTeamPost = parcel.readParcelable<FeedOrTeamPost>(Parameter::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<Parameter?> {
                return arrayOfNulls(size)
            }
        }

        init {
            StringDecoder.decode(6112819396132819317L)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(postOrComment, flags)
            // A nullable enum has no direct parcel form, so it is written as a presence flag and
            // then its name: null gives 0 alone, and a set reaction gives 1 followed by its name.
            if (emojiReaction == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(emojiReaction.name)
            }
            parcel.writeParcelable(feedOrTeamPost, flags)
        }

        /**
         * Returns 0 because the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Set by the paging factory's lambda each time it creates a source; reading it before the
     * first source exists throws UninitializedPropertyAccessException.
     */
    lateinit var pagingSource: PostsPagingSource

    /**
     * Starts at PostUiStateHolder.DEFAULT; uiState below is its read-only view for the screen.
     */
    val mutableUiState = MutableStateFlow(
        value = PostUiStateHolder.DEFAULT,
    )

    val uiState: StateFlow<PostUiStateHolder> = mutableUiState.asStateFlow()

    /**
     * Converted in the view model scope with DEFAULT_YELLOW as the value collectors see before the
     * team colour is observed.
     */
    val teamColor: StateFlow<TeamColor> = StateFlowHelper.toStateFlow(
        teamDataOnFeedProvider.observeTeamColor(),
        ViewModelScope.of(this),
        TeamColor.DEFAULT_YELLOW,
    )

    /**
     * The page size is 34. The source lambda both creates a fresh PostsPagingSource and records it
     * in pagingSource, so that field always tracks the latest source.
     */
    val events = PagedMembersFlows.cache(
        PagingFlowFactory(
            PagingSettings(34),
            { postsPagingSourceFactory.create().also { pagingSource = it } },
        ).create(),
        ViewModelScope.of(this),
    )

    var reactions: List<Any> = emptyList()

    /**
     * Starts in the ClassDetailsStateLoaded state and is exposed read-only through loadState.
     */
    val mutableLoadState = MutableStateFlow(
        value = ViewState.ClassDetailsStateLoaded,
    )

    val loadState = mutableLoadState.asStateFlow()

    /**
     * Depends on the arguments being bound first, which the module's factory does right before
     * calling this. The selection is set synchronously before the refresh is launched, so the
     * refresh sees the chosen emoji or null.
     */
    override fun onInitialized() {
        val emojiReaction = requireParameter().emojiReaction
        postReactionSummaryStore.selectedReactionType = emojiReaction
        // Runs on the background dispatcher inside the view model scope, so the refresh does not
        // block the main thread.
        ViewModelScope.of(this).launch(dispatchers.background()) {
            postReactionSummaryStore.refresh()
        }
    }
}
