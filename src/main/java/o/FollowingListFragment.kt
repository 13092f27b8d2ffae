package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import com.calmevan.members.digital.MemberListEpoxyController
import com.calmevan.members.digital.following.FollowingEpoxyController

/**
 * Member list showing the users that a member follows.
 */
class FollowingListFragment @Injected constructor(
        dependencies: DependencyRegistry,
        private val followingController: FollowingEpoxyController,
        resources: ResourceProvider,
        navigationRouter: NavigationRouter,
        producer: ViewModelProducer<MemberListViewModel>,
        activityLauncher: ActivityLauncher
) : BaseMemberListFragment<MemberListViewModel>(
        dependencies,
        followingController,
        resources,
        navigationRouter,
        producer,
        activityLauncher
) {

    private val title: TextView by viewFinder().findView(CoreR.id.title, TextView::class)
    private var hasLoaded: Boolean = false
    private lateinit var searchQuery: String

    override fun memberController(): MemberListEpoxyController {
        return listController()
    }

    protected open fun listController(): FollowingEpoxyController {
        return followingController
    }

    override fun bindTitle(state: ViewState) {
        super.bindTitle(state)

        val view = title
        val context = view.context
        var str = context.getString(R.string.following)
        var text: CharSequence = str

        // Encoded resource strings start with this marker, followed by base64 text + XOR.
        val encoded = "*%)'"
        // Text without the marker is shown unchanged, as a plain String.
        if (str.startsWith(encoded)) {
            val textArray = arrayOfNulls<Any>(1)
            decodeText(str.substring(encoded.length), textArray)
            str = (textArray[0] as String).intern()
            text = str

            val titleStringSpanned = context.getText(R.string.following)
            if (titleStringSpanned is Spanned) {
                val newText = SpannableString(text)
                // Styling from the raw resource is carried onto the decoded text, starting at
                // offset 0 in both.
                TextUtils.copySpansFrom(titleStringSpanned as SpannedString, 0, str.length, Any::class.java, newText, 0)
                text = newText
            }
        }

        view.text = text
    }

    /**
     * When the query changes, mark whether it refers to the current user,
     * then load the results for the given query
     *
     * @param query the query
     */
    fun onQueryChanged(query: String) {
        // Set on every call so a flag from an earlier query never carries over.
        if (query == userSession.currentUserId()) {
            listController().currentUser = true
        } else {
            listController().currentUser = false
        }

        source().load(query)
    }

    fun updateQuery(query: String) {
        searchQuery = query
    }

    /**
     * Bind the guest pass and find members button actions for the given query
     *
     * @param query the query
     */
    fun bindListeners(query: String) {
        // Both handlers capture this query; call again after the query changes so clicks use the
        // new one.
        listController().onGuestPassButtonClicked = {
            source().openGuestPass(Tab.FOLLOWING, query)
        }

        listController().onFindMembersButtonClicked = {
            source().search(query)
        }
    }

    override fun onEvent(event: ViewEvent) {
        super.onEvent(event)

        if (event is ViewEvent.Loaded) {
            event.responses().observe { response, _ ->
                if (!hasLoaded) {
                    hasLoaded = true
                    // Only the first response reports results; later responses are ignored.
                    // updateQuery must have run before it arrives, or reading searchQuery throws.
                    source().setResults(response.total, searchQuery)
                }
            }
        }
    }

    /**
     * Decode text using base64 and XOR, reading the bytes in reverse order.
     *
     * @param str       The text.
     * @param textArray Receives the decoded text at index 0.
     */
    private fun decodeText(str: String?, textArray: Array<Any?>) {
        val xor = 0x49

        // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException.
        var decodedBytes = Base64.decode(str, 0)
        var decryptedBytes = ByteArray(decodedBytes.size)
        for (i in decodedBytes.indices) {
            // Byte i comes from the mirrored end, so with 3 bytes output[0] is input[2] xor 0x49.
            decryptedBytes[i] = (decodedBytes[decodedBytes.size - i - 1].toInt() xor xor).toByte()
        }

        textArray[0] = String(decryptedBytes)
    }
}
