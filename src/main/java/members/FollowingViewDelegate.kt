/*
 * Drives the following-list screen on top of the shared member-list delegate: it sets the title
 * text, wires button clicks and search queries to the presenter, and reports the result total once
 * when a loaded state arrives. setQuery must run before the first loaded state, because
 * currentQuery is read then. setSearchQuery tells the controller whether the query matches the
 * current user's id, then asks the presenter to load.
 */
package members

import shared.AnalyticsTracker
import o.BoundViews
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import com.calmevan.members.digital.MemberListEpoxyController
import com.calmevan.members.digital.following.FollowingEpoxyController
import com.raltabex.dto.SearchUser
import com.raltabex.dto.UserListAPIResponse
import java.nio.charset.StandardCharsets
import kotlin.experimental.xor
import javax.inject.Inject as Injected

public class FollowingViewDelegate @Injected constructor(
    viewHost: ViewHost,
    private val followingController: FollowingEpoxyController,
    emptyStateHandler: EmptyStateHandler,
    errorStateHandler: ErrorStateHandler,
    presenterProvider: PresenterProvider<FollowingPresenter>,
    analyticsTracker: AnalyticsTracker,
) : MemberListViewDelegate<FollowingPresenter>(
    viewHost,
    followingController as MemberListEpoxyController,
    emptyStateHandler,
    errorStateHandler,
    presenterProvider,
    analyticsTracker
) {
    /**
     * Late-initialized, so reading it before setQuery throws UninitializedPropertyAccessException,
     * which the loaded-state handler would hit.
     */
    private lateinit var currentQuery: String

    /**
     * Set on the first loaded result and never cleared here, so later loads do not report again.
     */
    private var searchActive: Boolean = false

    private val title: TextView by getDelegatedViewFinder().bindView(R.id.title, TextView::class)

    override fun setCurrentUser(hasNextPage: MemberListState) {
        super.setCurrentUser(hasNextPage)
        if (hasNextPage is MemberListState.Loaded) {
            // Only the first response of the pair is used, and its total is sent with the current
            // query.
            PairUtils.letBoth(hasNextPage.results()) { response: UserListAPIResponse<SearchUser>, _: UserListAPIResponse<SearchUser> ->
                // Results are reported to the presenter only once
                if (!searchActive) {
                    searchActive = true
                    presenter().onResultsLoaded(response.total, currentQuery)
                }
            }
        }
    }

    /**
     * Returns the same injected controller that was passed to the base class, typed as the shared
     * controller.
     */
    public override fun getController(): MemberListEpoxyController {
        return getFollowingController() as MemberListEpoxyController
    }

    protected fun getFollowingController(): FollowingEpoxyController {
        return followingController
    }

    override fun onViewsBound(views: BoundViews) {
        super.onViewsBound(views)
        val titleView = title
        val textRes = CoreR.string.following
        val context = titleView.context
        var string = context.getString(textRes)
        var text: CharSequence = string
        // Strings marked with "(%)" are stored encoded and keep the spans of the resource text
        if (string.startsWith("(%)")) {
            // The three-character marker is dropped before decoding.
            string = decodeResourceString(string.substring(3)).intern()
            text = string
            val resourceText = context.getText(textRes)
            if (resourceText is Spanned) {
                val spannable = SpannableString(text)
                // Spans are copied over offsets 0 until the decoded length, so their positions are
                // applied unchanged to the decoded text.
                TextUtils.copySpansFrom(resourceText as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                text = spannable
            }
        }
        titleView.text = text
    }

    // Base64-decodes, reverses the bytes and XORs each one with the key
    private fun decodeResourceString(encoded: String): String {
        // Flag 0 is Base64.DEFAULT, and malformed input makes decode throw
        // IllegalArgumentException.
        val bytes = Base64.decode(encoded, 0)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Each index reads from the mirrored end, so with 3 bytes decoded[0] comes from
            // bytes[2] and decoded[2] from bytes[0].
            decoded[i] = bytes[bytes.size - i - 1] xor RESOURCE_KEY
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    public fun setSearchQuery(query: String) {
        // The controller gets true only when the query equals the id from
        // userProvider().currentUserId().
        getFollowingController().setCurrentUser(query == userProvider().currentUserId())
        presenter().loadFollowing(query)
    }

    public fun setQuery(query: String) {
        currentQuery = query
    }

    /**
     * Both listeners capture the userId given at binding time.
     */
    public fun bindButtonClicks(userId: String) {
        getFollowingController().setOnGuestPassButtonClicked {
            presenter().onGuestPassClicked(MemberListType.FOLLOWING, userId)
        }
        getFollowingController().setOnFindMembersButtonClicked {
            presenter().onFindMembersClicked(userId)
        }
    }

    private companion object {
        private const val RESOURCE_KEY: Byte = 68
    }
}
