/*
 * Shows a list of followers. It sets the title text, passes follower-removal states from the view
 * model to the list controller, and sends query and guest-pass actions to the view model. After
 * super.onViewsBound, a collector copies every removedFollowerIds emission into itemsController.
 * setSearchQuery must run before the first Loaded state arrives, because onStateChanged reads
 * searchQuery at that point. removedIdsLoaded makes sure that report is sent only once per
 * instance.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView

import com.calmevan.members.digital.MemberListEpoxyController
import com.calmevan.members.digital.followers.FollowersEpoxyController

import java.nio.charset.StandardCharsets

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FollowersView @InjectConstructor constructor(
    inviteClickLister: InviteClickListener,
    protected val itemsController: FollowersEpoxyController,
    titleRenderer: TitleRenderer,
    followerRemover: FollowerRemover,
    memberTracker: MemberTracker<FollowersViewModel>,
    unityHelper: UnityHelper
) : MemberListView<FollowersViewModel>(
    inviteClickLister,
    itemsController,
    titleRenderer,
    followerRemover,
    memberTracker,
    unityHelper
) {

    /**
     * Guards onListLoaded so it fires only for the first Loaded state; later Loaded states skip
     * it.
     */
    private var removedIdsLoaded = false
    private lateinit var searchQuery: String

    override val epoxyController: MemberListEpoxyController
        get() = itemsController

    private val title by delegatedViewFinder.find(R.id.title, TextView::class)

    override fun onViewsBound(tracker: BoundViews) {
        super.onViewsBound(tracker)

        val context = title.context
        var string = context.getString(StringR.string.followers)
        var text: CharSequence = string
        // A resource value that starts with the three-character "(%)" marker holds encoded text.
        // The marker is stripped before decoding, and any spans from the styled resource are
        // copied across the decoded text's length.
        if (string.startsWith("(%)")) {
            string = decodeString(string.substring(3)).intern()
            text = string
            val styledText = context.getText(StringR.string.followers)
            if (styledText is Spanned) {
                val spannable = SpannableString(text)
                TextUtils.copySpansFrom(styledText as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                text = spannable
            }
        }
        title.text = text
        // Each emission replaces the controller's whole map, and collection lasts as long as the
        // scope taken from scopeOwner.
        viewModel.removedFollowerIds.onEach(::onRemovedIdsChanged).launchIn(coroutineScopeOf(scopeOwner))
    }

    private fun onRemovedIdsChanged(removedIds: Map<String, FollowerRemoval.State>) {
        itemsController.removedFollowerIds = removedIds
    }

    fun onQueryChanged(query: String) {
        // True only when the query exactly equals the logged-in user's id, for example query "42"
        // with user id "42".
        itemsController.currentUser =
            query == loggedInUser.id
        viewModel.loadFollowers(query)
    }

    fun setOnGuestPassClick(onGuestPassClicked: String) {
        // The string is captured now and sent with FollowerType.FOLLOWER each time the button is
        // clicked.
        itemsController.onGuestPassButtonClicked =
            { viewModel.openGuestPass(FollowerType.FOLLOWER, onGuestPassClicked) }
    }

    override fun onStateChanged(subscription: MemberListState) {
        super.onStateChanged(subscription)
        if (subscription is MemberListState.Loaded) {
            onResponses(subscription.responses) { initialResponse, _ ->
                if (!removedIdsLoaded) {
                    removedIdsLoaded = true
                    // Reports the initial response's total together with the query last passed to
                    // setSearchQuery.
                    viewModel.onListLoaded(initialResponse.total, searchQuery)
                }
            }
        }
    }

    fun setSearchQuery(searchQuery: String) {
        this.searchQuery = searchQuery
    }

    // Encoded resource strings are Base64 of the reversed bytes, each XOR-ed with STRING_KEY.
    private fun decodeString(encoded: String): String {
        val bytes = Base64.decode(encoded, 0)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    private companion object {
        const val STRING_KEY: Byte = 68
    }
}
