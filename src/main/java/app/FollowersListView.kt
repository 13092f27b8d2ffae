/*
 * Shows a followers list on top of the shared member-list view and hands it a followers-specific
 * list controller. When the view is bound, it sets the title from a string resource, decoding it
 * first if it carries a marker prefix. It also starts pushing removed-follower updates into the
 * controller for as long as the lifecycle owner's scope lasts. loadUser tells the controller
 * whether the profile is the signed-in user's and starts the load. setName must run before the
 * first Loaded render, because that render reports the follower total once and needs the name.
 */
package app

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import com.calmevan.members.digital.MemberListEpoxyController
import com.calmevan.members.digital.followers.FollowersEpoxyController
import com.raltabex.dto.SearchUser
import com.raltabex.dto.UserListAPIResponse
import java.nio.charset.StandardCharsets
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FollowersListView @InjectConstructor constructor(
    deps: ViewDependencies,
    followers: FollowersEpoxyController,
    reader: ProfileReader,
    selector: ListSelector,
    producer: StateProducer<FollowersViewModel>,
    session: UserSession
) : MemberListView<FollowersViewModel>(
    deps,
    followers as MemberListEpoxyController,
    reader,
    selector,
    producer,
    session
) {

    /**
     * Kept as its concrete type so this class can call follower-only setters; the superclass
     * receives the same instance cast to MemberListEpoxyController.
     */
    private val followersEpoxyController: FollowersEpoxyController = followers

    /**
     * Set only by setName and read during the first Loaded render; stays null until setName is
     * called.
     */
    private var currentName: String? = null

    private val titleBinding: ReadOnlyProperty<FollowersListView, TextView> =
        viewBinder().bind(R.id.title, TextView::class)

    /**
     * Resolved through the viewBinder delegate for R.id.title, so read it only after the view is
     * bound.
     */
    private val title: TextView by titleBinding

    /**
     * Goes true before the first tracking call, so each instance reports the total at most once,
     * even if that call throws.
     */
    private var totalReported: Boolean = false

    /**
     * Returns the same instance the constructor passed to the superclass, so the base list and
     * this class drive one controller.
     */
    override fun epoxyController(): MemberListEpoxyController {
        val i = branchSeed + 125
        branchState = i % 128
        val controller = followersController() as MemberListEpoxyController
        val i2 = branchSeed + 63
        branchState = i2 % 128
        return controller
    }

    protected fun followersController(): FollowersEpoxyController {
        val i = branchState + 19
        branchSeed = i % 128
        val controller = followersEpoxyController
        val i2 = branchState + 47
        branchSeed = i2 % 128
        return controller
    }

    override fun onViewBound(binding: ListBinding) {
        super.onViewBound(binding)
        val titleView = title
        val followers = CommonR.string.followers
        val context = titleView.context
        var string = context.getString(followers)
        var text: CharSequence = string
        // Resource strings with this prefix are stored encoded and keep their spans from the raw resource text.
        if (string.startsWith("*%)'")) {
            val encoded = string.substring(4)
            val result = arrayOfNulls<Any>(1)
            // decodeString writes its result into result[0], which is why a one-slot array is
            // passed.
            decodeString(encoded, result)
            string = (result[0] as String).intern()
            text = string
            val original = context.getText(followers)
            if (original is Spanned) {
                val spannable = SpannableString(text)
                // Spans are copied from positions 0 to the decoded length of the raw resource text
                // onto the decoded text at offset 0, so they are placed by the raw text's
                // character positions.
                TextUtils.copySpansFrom(original as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                val i = branchState + 13
                branchSeed = i % 128
                text = spannable
            } else {
                val i2 = branchSeed + 45
                branchState = i2 % 128
            }
        }
        // After the title is set, each new removed-ids map replaces the controller's set through
        // onRemovedIdsChanged.
        titleView.text = text
        (stateHolder().removedFollowerIds() as Flow<Map<String, FollowState.Change>>)
            .onEach(::onRemovedIdsChanged)
            .launchIn(LifecycleScopes.scopeOf(lifecycleOwner()) as CoroutineScope)
    }

    private fun onRemovedIdsChanged(p0: Map<String, FollowState.Change>) {
        val i = branchSeed + 121
        branchState = i % 128
        followersController().setRemovedFollowerIds(p0)
        val i2 = branchState + 25
        branchSeed = i2 % 128
    }

    fun loadUser(p0: String) {
        val i = branchState + 99
        branchSeed = i % 128
        // True only when p0 equals the session's user id; this flag is set before the load starts.
        followersController().setCurrentUser(p0 == session().userId())
        stateHolder().load(p0)
        val i2 = branchSeed + 77
        branchState = i2 % 128
    }

    fun setName(p0: String) {
        val i = branchSeed + 29
        branchState = i % 128
        currentName = p0
        val i2 = branchSeed + 5
        branchState = i2 % 128
    }

    fun bindGuestPass(p0: String) {
        // The lambda looks up the view model when the button is clicked, then passes
        // GuestPassSource.FOLLOWER and the p0 given here.
        followersController().setOnGuestPassButtonClicked { viewModelOf(this).onGuestPassClicked(GuestPassSource.FOLLOWER, p0) }
        val i = branchSeed + 107
        branchState = i % 128
    }

    override fun render(p0: MemberListState) {
        val i2 = branchSeed + 69
        branchState = i2 % 128
        // The base list renders every state first; only a Loaded state goes on to the one-time
        // tracking.
        super.render(p0)
        if (p0 is MemberListState.Loaded) {
            val loaded = p0 as MemberListState.Loaded
            Pairs.ifBoth(loaded.responses()) { currentFollowers: UserListAPIResponse<SearchUser>, user: UserListAPIResponse<SearchUser> ->
                if (!isTotalReported(this)) {
                    setTotalReported(this, true)
                    val viewModel = viewModelOf(this)
                    val total = currentFollowers.total
                    val name = currentNameOf(this)
                    // Throws if setName was never called. totalReported is already true by then,
                    // so no later render retries the report.
                    if (name == null) throw kotlin.UninitializedPropertyAccessException("")
                    else {
                        // Reports the total from the first response of the pair; the second
                        // response is not read.
                        viewModel.trackFollowersLoaded(total, name)
                    }
                } else {
                    kotlin.Unit
                }
            }
        }
        val i = branchState + 25
        branchSeed = i % 128
    }

    // Reverses the decoded bytes and XORs each one with the key.
    private fun decodeString(p0: String, p1: Array<Any?>) {
        // Flag 0 is Base64.DEFAULT. With decoded bytes [a, b, c], the loop builds [c^key, b^key,
        // a^key].
        val decode = Base64.decode(p0, 0)
        val bArr = ByteArray(decode.size)
        var i = 0
        while (true) {
            if (!(i < decode.size)) break
            bArr[i] = (decode[decode.size - i - 1].toInt() xor Companion.xorKey.toInt()).toByte()
            i += 1
        }
        // The output is read as UTF-8.
        p1[0] = kotlin.text.String(bArr, charset = StandardCharsets.UTF_8)
    }

    companion object {
        private var branchSeed: Int = 1

        private var branchState: Int = 0

        /**
         * Starts at zero and is set in the companion's init block, before any instance can decode.
         */
        private var xorKey: Byte = 0

        init {
            initXorKey()
            val i = branchState + 15
            branchSeed = i % 128
        }

        private fun initXorKey() {
            xorKey = 73.toByte()
        }

        /**
         * Returns the view's stateHolder() typed as FollowersViewModel.
         */
        private fun viewModelOf(p0: FollowersListView): FollowersViewModel {
            val i = branchSeed + 19
            branchState = i % 128
            val stateHolder = p0.stateHolder()
            val i2 = branchSeed + 119
            branchState = i2 % 128
            return stateHolder
        }

        private fun currentNameOf(p0: FollowersListView): String? {
            val i = branchState + 87
            branchSeed = i % 128
            val currentName = p0.currentName
            val i2 = branchSeed + 37
            branchState = i2 % 128
            return currentName
        }

        private fun isTotalReported(p0: FollowersListView): Boolean {
            val i = branchState + 123
            branchSeed = i % 128
            val totalReported = p0.totalReported
            val i2 = branchSeed + 81
            branchState = i2 % 128
            return totalReported
        }

        private fun setTotalReported(p0: FollowersListView, p1: Boolean) {
            val i = branchState + 77
            branchSeed = i % 128
            p0.totalReported = p1
            val i2 = branchState + 13
            branchSeed = i2 % 128
        }
    }
}
