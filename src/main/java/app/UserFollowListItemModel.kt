/*
 * Binds one row of a user follow list: avatar, name, a follow button with a touch area over it, a
 * remove-follower control and a remove confirmation. bind compares the user's follow status with a
 * string built by decodeString and then sets up either a pending-request row or a follow row. Taps
 * on the touch area go to onFollowButtonClick, which notifies followListener and actionListener
 * and moves the FollowButton to its next state. The companion's dispatch sends work to
 * bindFollowStateImpl or handleRemoveClick. decodeString rebuilds status strings from companion
 * arrays that initDecoder fills when the companion initializes.
 */
package app

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import com.calmevan.ui.common.DebouncingClickListener
import com.raltabex.ui.AvatarView
import com.raltabex.ui.FollowButton
import com.raltabex.ui.RemoveConfirmationView
import com.raltabex.ui.TintableAppCompatImageView
import java.lang.reflect.Method
import o.DecoderLoader

/**
 * Each instance holds a fixed snapshot of one user's row state plus the listeners to call back.
 * Only highlighted can change after construction.
 */
class UserFollowListItemModel : UserListItemModel {

    /**
     * Mutable, but diffKeys captures its value at construction, so later changes do not show up
     * there.
     */
    @JvmField
    var highlighted: Boolean
    @JvmField
    val compact: Boolean
    @JvmField
    val source: ListSource
    /**
     * Source of the user id passed to every listener callback and of followStatus() and
     * displayName() in bind.
     */
    override val user: ListUser
    val actionListener: ActionListener
    @JvmField
    val followStatus: String
    @JvmField
    val requestHandled: Boolean
    @JvmField
    val showRemoveConfirmation: Boolean
    @JvmField
    val isCurrentUser: Boolean
    @JvmField
    val showRemoveFollower: Boolean
    @JvmField
    val followListener: FollowListener
    /**
     * Supplies drawables, fonts and formatted click-hint strings during bind.
     */
    private val resources: ResourceProvider
    /**
     * When false, showConfirmation toggles visibility at once instead of fading.
     */
    private val animateConfirmation: Boolean
    override val layoutRes: Int
    /**
     * When non-null, applyIconState leaves the avatar's icon state untouched.
     */
    private val iconStateOverride: IconStateOverride?
    override val diffKeys: Array<Any?>

    /**
     * Most arguments are also passed to the superclass constructor, so both levels hold the same
     * user, flags and listener.
     */
    constructor(
        modelId: String,
        highlighted: Boolean = false,
        compact: Boolean = false,
        source: ListSource,
        user: ListUser,
        actionListener: ActionListener,
        followStatus: String = run {
            // The default status comes from decodeString, whose result is interned so it matches
            // the other decoded literals by reference as well as by value.
            val out = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getLongPressTimeout() shr 16).toShort(),
                SystemClock.uptimeMillis().compareTo(0L) - 7,
                2064987468 - ExpandableListView.getPackedPositionChild(0L),
                (1 - SystemClock.elapsedRealtime().compareTo(0L)).toByte(),
                -409613572 - Process.getGidForName(""),
                out
            )
            (out[0] as String).intern()
        },
        requestHandled: Boolean = false,
        showRemoveConfirmation: Boolean = false,
        isCurrentUser: Boolean = false,
        showRemoveFollower: Boolean = false,
        followListener: FollowListener,
        resources: ResourceProvider,
        animateConfirmation: Boolean = true,
        layoutRes: Int,
        iconStateOverride: IconStateOverride?
    ) : super(modelId, user, highlighted, compact, followListener, source, resources, iconStateOverride) {
        this.highlighted = highlighted
        this.compact = compact
        this.source = source
        this.user = user
        this.actionListener = actionListener
        this.followStatus = followStatus
        this.requestHandled = requestHandled
        this.showRemoveConfirmation = showRemoveConfirmation
        this.isCurrentUser = isCurrentUser
        this.showRemoveFollower = showRemoveFollower
        this.followListener = followListener
        this.resources = resources
        this.animateConfirmation = animateConfirmation
        this.layoutRes = layoutRes
        this.iconStateOverride = iconStateOverride
        // Lists the flags and data that change how the row looks. modelId, source, the listeners,
        // resources, layoutRes and animateConfirmation are left out, so two models that differ
        // only in those give equal keys.
        this.diffKeys = arrayOf(
            isCurrentUser,
            compact,
            showRemoveFollower,
            showRemoveConfirmation,
            requestHandled,
            this.highlighted,
            followStatus,
            this.user,
            iconStateOverride
        )
    }

    /**
     * Rebinds every child view on each call, setting and clearing listeners and visibility in both
     * branches, so a view that was last bound for another user or state is fully reset.
     */
    override fun bind(view: View) {
        super.bind(view)
        val root = view.findViewById<View>(UserListR.id.riders_in_class_row_root)
        val avatar = view.findViewById<AvatarView>(UserListR.id.user_list_row_profile)
        val userName = view.findViewById<TextView>(UserListR.id.user_list_row_user_name)
        val followButton = view.findViewById<FollowButton>(UserListR.id.user_list_row_follow_button)
        val touchArea = view.findViewById<View>(UserListR.id.user_list_row_current_button_touch_area)
        val removeFollowerView = view.findViewById<View>(UserListR.id.remove_follower_view)
        val removeIcon = view.findViewById<TintableAppCompatImageView>(UserListR.id.remove_follower)
        val confirmation =
            view.findViewById<RemoveConfirmationView>(UserListR.id.user_list_row_remove_confirmation)
        // The click handler captures the views found here, so onFollowButtonClick acts on this
        // binding's views.
        touchArea.setOnClickListener(DebouncingClickListener(1000L) {
            onFollowButtonClick(followButton, avatar, removeIcon, removeFollowerView, touchArea)
        })
        // Shown first because the current-user branch hides it again, so a reused view does not
        // stay hidden.
        touchArea.show()
        removeFollowerView.showIf(showRemoveFollower)
        // Pending detection reads the user's own status, while the follow branch below reads the
        // followStatus field passed to the constructor.
        val status = user.followStatus()
        val pendingStatus = arrayOfNulls<Any>(1)
        decodeString(
            (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toShort(),
            TextUtils.getTrimmedLength("") - 6,
            2064987496 - View.MeasureSpec.makeMeasureSpec(0, 0),
            View.MeasureSpec.getMode(0).toByte(),
            -409613568 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            pendingStatus
        )
        // A status that matches the decoded pending value case-insensitively picks the
        // pending-request branch, unless requestHandled forces the normal branch. For example,
        // with requestHandled true the row is bound as a follow row even while the request is
        // pending.
        if (!status.equals((pendingStatus[0] as String).intern(), ignoreCase = true) || requestHandled) {
            // first + second is 333681069 + -333681068 = 1, so dispatch runs bindFollowStateImpl
            // with these six arguments, in this order, whatever the identity hash is.
            dispatch(
                arrayOf<Any?>(this, followButton, avatar, removeIcon, removeFollowerView, touchArea),
                333681069,
                -333681068,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int
            )
            // Replaces the pending background that a previous pending binding of this view may
            // have set.
            root.background = resources.getDrawable(BaseUiR.drawable.list_bg_selector)
            root.background = resources.getDrawable(BaseUiR.drawable.list_bg_selector)
            // The current user's own row gets the regular font and no follow control, and no click
            // hint is set on the touch area.
            if (isCurrentUser) {
                userName.typeface = resources.getFont(FontR.font.inter_regular)
                followButton.hide()
                touchArea.hide()
            } else {
                userName.typeface = resources.getFont(FontR.font.inter_light)
                val followingStatus = arrayOfNulls<Any>(1)
                decodeString(
                    (Process.getGidForName("") + 1).toShort(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) - 6,
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 2064987487,
                    Color.red(0).toByte(),
                    -409613579 - ExpandableListView.getPackedPositionGroup(0L),
                    followingStatus
                )
                val hint: String
                // The hint is chosen case-insensitively. A followStatus equal to the decoded
                // following value gets the unfollow hint, and any other value gets the follow
                // hint.
                if (followStatus.equals((followingStatus[0] as String).intern(), ignoreCase = true)) {
                    val resId = UserListR.string.unfollow_user_click_hint
                    // formatString receives the resources, the resource id and a one-element array
                    // holding the user's display name as the format argument.
                    hint = ResourceProvider.formatString(
                        arrayOf<Any?>(resources, resId, arrayOf<Any?>(user.displayName())),
                        1461423449,
                        -1461423443,
                        resId
                    ) as String
                } else {
                    val resId = UserListR.string.follow_user_click_hint
                    hint = ResourceProvider.formatString(
                        arrayOf<Any?>(resources, resId, arrayOf<Any?>(user.displayName())),
                        1461423449,
                        -1461423443,
                        resId
                    ) as String
                }
                // Installs a new delegate on every bind, replacing whatever delegate the touch
                // area had before.
                setClickHint(hint, touchArea)
                followButton.show()
            }
        } else {
            // Pending rows skip the dispatch path: the button waits for approval and the remove
            // control declines the request.
            bindPendingRequest(followButton, avatar, removeIcon, removeFollowerView, touchArea)
            val resId = UserListR.string.accept_follow_click_hint
            setClickHint(
                ResourceProvider.formatString(
                    arrayOf<Any?>(resources, resId, arrayOf<Any?>(user.displayName())),
                    1461423449,
                    -1461423443,
                    resId
                ) as String,
                touchArea
            )
            root.background = resources.getDrawable(UserListR.drawable.user_list_pending_background)
        }
        // Without a confirmation, the button, touch area and remove control are marked important
        // for accessibility (value 1). While the confirmation is shown they are set to 4, which
        // hides them and their descendants from accessibility services so focus stays on the
        // confirmation.
        if (!showRemoveConfirmation) {
            // Clears the listener left from an earlier binding so stale confirm or cancel taps do
            // nothing.
            confirmation.setListener(null)
            showConfirmation(false, confirmation)
            removeFollowerView.importantForAccessibility = 1
            followButton.importantForAccessibility = 1
            touchArea.importantForAccessibility = 1
        } else {
            // The listener reports only the user id. Removal or cancellation itself is up to
            // actionListener.
            confirmation.setListener(object : RemoveConfirmationView.Listener {
                override fun onConfirm() {
                    actionListener.onRemoveFollowerClick(user.id())
                }

                override fun onCancel() {
                    actionListener.onRemoveCancelled(user.id())
                }
            })
            showConfirmation(true, confirmation)
            removeFollowerView.importantForAccessibility = 4
            followButton.importantForAccessibility = 4
            touchArea.importantForAccessibility = 4
        }
    }

    /**
     * Detaches listeners so the recycled view no longer calls back into this model, and stops any
     * animation still running on the confirmation.
     */
    override fun unbind(view: View) {
        super.unbind(view)
        val confirmation =
            view.findViewById<RemoveConfirmationView>(UserListR.id.user_list_row_remove_confirmation)
        val removeFollowerView = view.findViewById<View>(UserListR.id.remove_follower_view)
        confirmation.setListener(null)
        removeFollowerView.setOnClickListener(null)
        confirmation.clearAnimation()
    }

    /**
     * Runs when the touch area is clicked. It reads the button's current state to decide which
     * action the click means.
     */
    private fun onFollowButtonClick(
        button: FollowButton,
        avatar: AvatarView,
        removeIcon: TintableAppCompatImageView,
        removeFollowerView: View,
        touchArea: View
    ) {
        // A request awaiting approval is accepted through both listeners, and then the row is
        // rebound as a follow row.
        if (button.currentState() == FollowButtonUi.State.AWAITING_APPROVAL) {
            followListener.onAcceptClick(user.id())
            actionListener.onAcceptFollowRequest(user.id())
            // Same routing as in bind: the sum of 1 selects bindFollowStateImpl.
            dispatch(
                arrayOf<Any?>(this, button, avatar, removeIcon, removeFollowerView, touchArea),
                333681069,
                -333681068,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int
            )
        } else {
            // The branch yields the status reported to onFollowStateChanged. FOLLOWING or
            // REQUESTED means unfollow. Any other state means follow, and the result then depends
            // on whether the user requires approval.
            val status: String = when (button.currentState()) {
                FollowButtonUi.State.FOLLOWING, FollowButtonUi.State.REQUESTED -> {
                    followListener.onUnfollowClick(user.id())
                    avatar.applyIconState(AvatarView.IconState.NONE)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getTapTimeout() shr 16).toShort(),
                        -6 - View.combineMeasuredStates(0, 0),
                        Color.green(0) + 2064987469,
                        (SystemClock.uptimeMillis().compareTo(0L) - 1).toByte(),
                        -409613571 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        out
                    )
                    (out[0] as String).intern()
                }
                else -> {
                    followListener.onFollowClick(user.id())
                    // Users who require approval get no FOLLOWING avatar icon, because following
                    // them stays a request.
                    if (user.requiresApproval()) {
                        avatar.applyIconState(AvatarView.IconState.NONE)
                        val out = arrayOfNulls<Any>(1)
                        decodeString(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toShort(),
                            SystemClock.elapsedRealtime().compareTo(0L) - 7,
                            Color.rgb(0, 0, 0) + 2081764689,
                            (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toByte(),
                            TextUtils.indexOf("", "", 0, 0) - 409613579,
                            out
                        )
                        (out[0] as String).intern()
                    } else {
                        avatar.applyIconState(AvatarView.IconState.FOLLOWING)
                        val out = arrayOfNulls<Any>(1)
                        decodeString(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toShort(),
                            (ViewConfiguration.getEdgeSlop() shr 16) - 6,
                            2064987486 - Process.getGidForName(""),
                            ExpandableListView.getPackedPositionGroup(0L).toByte(),
                            -409613578 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                            out
                        )
                        (out[0] as String).intern()
                    }
                }
            }
            // Keeps the touch area's spoken description in step with the button's label.
            touchArea.contentDescription = button.clickDescription()
            // Called before the button's state is updated below.
            actionListener.onFollowStateChanged(user.id(), status)
            val followingStatus = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getJumpTapTimeout() shr 16).toShort(),
                -6 - KeyEvent.keyCodeFromString(""),
                View.combineMeasuredStates(0, 0) + 2064987487,
                (1 - SystemClock.uptimeMillis().compareTo(0L)).toByte(),
                Gravity.getAbsoluteGravity(0, 0) - 409613579,
                followingStatus
            )
            val newState: FollowButtonUi.State
            // Maps the new status back to a button state with exact, case-sensitive comparisons:
            // the decoded following value gives FOLLOWING, the decoded requested value gives
            // REQUESTED, and anything else gives CAN_FOLLOW.
            if (status == (followingStatus[0] as String).intern()) {
                newState = FollowButtonUi.State.FOLLOWING
            } else {
                val requestedStatus = arrayOfNulls<Any>(1)
                decodeString(
                    View.MeasureSpec.makeMeasureSpec(0, 0).toShort(),
                    -6 - (Process.myPid() shr 22),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2064987473,
                    KeyEvent.normalizeMetaState(0).toByte(),
                    -409613579 - Color.argb(0, 0, 0, 0),
                    requestedStatus
                )
                newState = if (status != (requestedStatus[0] as String).intern()) {
                    FollowButtonUi.State.CAN_FOLLOW
                } else {
                    FollowButtonUi.State.REQUESTED
                }
            }
            // The state change is local and shows at once. The row's model fields, including
            // followStatus, keep their old values.
            button.setState(newState)
        }
    }

    /**
     * Binds a row whose follow request is waiting for this user's decision. The remove control
     * here declines the request instead of removing a follower.
     */
    private fun bindPendingRequest(
        button: FollowButton,
        avatar: AvatarView,
        removeIcon: TintableAppCompatImageView,
        removeFollowerView: View,
        touchArea: View
    ) {
        // AWAITING_APPROVAL is the state that onFollowButtonClick checks to turn a tap into an
        // accept.
        button.setState(FollowButtonUi.State.AWAITING_APPROVAL)
        removeIcon.setDrawableAndTint(
            UserListR.drawable.user_list_remove_icon,
            BaseUiR.color.slate_selectable
        )
        avatar.applyIconState(AvatarView.IconState.NONE)
        // Replaces any remove listener set by bindFollowStateImpl for an earlier binding of this
        // view.
        removeFollowerView.setOnClickListener {
            actionListener.onDeclineFollowRequest(user.id())
        }
        touchArea.contentDescription = button.clickDescription()
    }

    /**
     * Same route as the dispatch calls in bind and onFollowButtonClick: 333681069 + -333681068 = 1
     * selects bindFollowStateImpl.
     */
    private fun bindFollowState(
        button: FollowButton,
        avatar: AvatarView,
        removeIcon: TintableAppCompatImageView,
        removeFollowerView: View,
        touchArea: View
    ) {
        dispatch(
            arrayOf<Any?>(this, button, avatar, removeIcon, removeFollowerView, touchArea),
            333681069,
            -333681068,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        )
    }

    // Shows or hides the confirmation, fading it when animation is enabled.
    private fun showConfirmation(show: Boolean, confirmation: RemoveConfirmationView) {
        // Returns early when the view is already in the target state, so repeated binds do not
        // restart the fade.
        if (show && confirmation.isDisplayed()) return
        if (!show && confirmation.isHidden()) return
        if (!animateConfirmation) {
            confirmation.showIf(show)
        } else {
            // 0 and 8 are View.VISIBLE and View.GONE.
            var visibility = 0
            if (!show) visibility = 8
            val targetAlpha = if (show) 1.0f else 0.0f
            val startAlpha = if (show) 0.0f else 1.0f
            // Resets alpha before each fade so the animation always runs the full range, from 0 to
            // 1 when showing and from 1 to 0 when hiding.
            confirmation.alpha = startAlpha
            // The view becomes visible before fading in, but when hiding it stays visible until
            // the end action sets GONE, so the fade-out can be seen.
            if (show) confirmation.visibility = visibility
            confirmation.animate().alpha(targetAlpha).setDuration(250L).withEndAction {
                confirmation.visibility = visibility
            }.start()
        }
    }

    private fun setClickHint(hint: String, view: View) {
        view.accessibilityDelegate = ClickHintAccessibilityDelegate(hint)
    }

    /**
     * A member extension, so it can only be called where this model is in scope.
     * bindFollowStateImpl uses with(model) to call it.
     */
    private fun AvatarView.applyIconState(state: AvatarView.IconState) {
        if (iconStateOverride == null) {
            setIconState(state)
        }
    }

    /**
     * Receives the follow, accept and unfollow taps that onFollowButtonClick passes on.
     */
    interface FollowListener : UserListItemModel.Listener {
        fun onFollowClick(userId: String)

        fun onAcceptClick(userId: String)

        fun onUnfollowClick(userId: String)
    }

    /**
     * Receives removal, cancellation, accept, decline and follow-state-change events, each keyed
     * by the user's id.
     */
    interface ActionListener {
        fun onRemoveCancelled(userId: String)

        fun onFollowStateChanged(userId: String, status: String)

        fun onRemoveFollowerClick(userId: String)

        fun onAcceptFollowRequest(userId: String)

        fun onDeclineFollowRequest(userId: String)
    }

    companion object {
        /**
         * Mixed into decoded values with xor. Conversions to Int then Byte or Short keep only the
         * low bits of each result.
         */
        private const val DECODE_KEY = -0x5ecbdae5743b3755L
        /**
         * Read by decodeString only when encodedBytes is null.
         */
        private var encodedShorts: ShortArray? = null
        /**
         * Passed to the length lookup and folded into the length read from the arrays.
         */
        private var decodeSeed: Int = 0
        private var encodedBytes: ByteArray? = null
        private var keySeed: Int = 0
        private var indexSeed: Int = 0

        /**
         * Runs on first use of the companion, so the arrays and seeds are set before any
         * decodeString call reads them.
         */
        init {
            initDecoder()
        }

        // Routes the arguments to one of the two handlers, chosen from first and second.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // The expression reduces bit by bit to first + second, so salt has no effect. For
            // example, 333681069 + -333681068 = 1 selects bindFollowStateImpl, and 32754063 +
            // -32754063 = 0 selects handleRemoveClick.
            val inverted = salt.inv()
            val left = (inverted or first).inv()
            val right = (first.inv() or second).inv()
            return if (first * 765 + second * -1527 + (second or left) * 764 +
                ((inverted or second).inv() or right) * -1528 +
                ((first or second.inv()).inv() or right or left) * 764 != 1
            ) handleRemoveClick(args) else bindFollowStateImpl(args)
        }

        /**
         * Reached from the remove control that bindFollowStateImpl installs. It expects the model
         * at index 0 and the clicked view at index 1.
         */
        private fun handleRemoveClick(args: Array<Any?>): Any? {
            val model = args[0] as UserFollowListItemModel
            val view = args[1] as View
            // Reports removal straight away. No confirmation is shown on this path.
            model.actionListener.onRemoveFollowerClick(model.user.id())
            return null
        }

        /**
         * Expects args in the order model, button, avatar, remove icon, remove-follower view,
         * touch area, as built by every dispatch call that selects it.
         */
        private fun bindFollowStateImpl(args: Array<Any?>): Any? {
            val model = args[0] as UserFollowListItemModel
            val button = args[1] as FollowButton
            val avatar = args[2] as AvatarView
            val removeIcon = args[3] as TintableAppCompatImageView
            val removeFollowerView = args[4] as View
            val touchArea = args[5] as View
            // Uses the followStatus field given at construction, not user.followStatus(), so a
            // state changed by a click is not reflected on the next bind.
            val status = model.followStatus
            val length = PointF.length(0.0f, 0.0f)
            val followingStatus = arrayOfNulls<Any>(1)
            decodeString(
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toShort(),
                Color.rgb(0, 0, 0) + 16777210,
                TextUtils.indexOf("", "", 0) + 2064987487,
                (ViewConfiguration.getPressedStateDuration() shr 16).toByte(),
                -409613579 - TextUtils.indexOf("", ""),
                followingStatus
            )
            val state: FollowButtonUi.State
            // Exact comparisons as in onFollowButtonClick: the following value gives FOLLOWING,
            // the requested value gives REQUESTED, and anything else gives CAN_FOLLOW.
            if (status == (followingStatus[0] as String).intern()) {
                state = FollowButtonUi.State.FOLLOWING
            } else {
                val requestedStatus = arrayOfNulls<Any>(1)
                decodeString(
                    (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toShort(),
                    -6 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    AndroidCharacter.getMirror('0').code + 2064987425,
                    TextUtils.indexOf("", "", 0).toByte(),
                    -409613579 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    requestedStatus
                )
                state = if (status == (requestedStatus[0] as String).intern()) {
                    FollowButtonUi.State.REQUESTED
                } else {
                    FollowButtonUi.State.CAN_FOLLOW
                }
            }
            button.setState(state)
            val currentStatus = model.followStatus
            val avatarStatus = arrayOfNulls<Any>(1)
            decodeString(
                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toShort(),
                -7 - TextUtils.lastIndexOf("", '0', 0, 0),
                View.MeasureSpec.getMode(0) + 2064987487,
                View.MeasureSpec.getMode(0).toByte(),
                -409613579 - View.MeasureSpec.getSize(0),
                avatarStatus
            )
            // Needed because applyIconState is a member extension of the model. The icon is
            // FOLLOWING only when followStatus matches the decoded value case-insensitively, and
            // NONE otherwise.
            with(model) {
                avatar.applyIconState(
                    if (currentStatus.equals((avatarStatus[0] as String).intern(), ignoreCase = true)) {
                        AvatarView.IconState.FOLLOWING
                    } else {
                        AvatarView.IconState.NONE
                    }
                )
            }
            removeIcon.setDrawableAndTint(UserListR.drawable.ic_trash, BaseUiR.color.slate_selectable)
            // Each click goes back through dispatch with first + second = 0, which selects
            // handleRemoveClick. The current time only feeds salt, which has no effect.
            removeFollowerView.setOnClickListener { clicked ->
                dispatch(arrayOf<Any?>(model, clicked), 32754063, -32754063, System.currentTimeMillis().toInt())
            }
            // Set after the button state so the description matches the state just applied.
            touchArea.contentDescription = button.clickDescription()
            return null
        }

        // Decodes an encoded string into out[0].
        private fun decodeString(
            shift: Short,
            lengthIndex: Int,
            startIndex: Int,
            mask: Byte,
            keyIndex: Int,
            out: Array<Any?>
        ) {
            // state carries the read position, count and the previous and current characters
            // between the reflective helper and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val seed = decodeSeed
            // The length comes from a reflectively loaded method named a, cached in
            // DecoderLoader.methodCache under a fixed key so the lookup runs once.
            var length: Int = try {
                var method = DecoderLoader.methodCache.get(2040570922)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (DecoderLoader.loadClass(
                        -1 - TextUtils.indexOf("", '0'),
                        16 - TextUtils.indexOf("", "", 0, 0),
                        (58395 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                    ) as Class<*>).getMethod("a", Integer.TYPE, Integer.TYPE)
                    DecoderLoader.methodCache.put(2040570922, method)
                }
                (method as Method).invoke(null, lengthIndex, seed) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException. Rethrowing the cause
                // exposes the underlying exception to callers.
                throw e.cause ?: e
            }
            // A length of -1 switches to reading the length from the encoded arrays instead.
            val byteMode = if (length == -1) 1 else 0
            if (byteMode != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val mapped = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val mappedValue: Byte = try {
                            var method = DecoderLoader.methodCache.get(1950518935)
                            if (method == null) {
                                method = (DecoderLoader.loadClass(
                                    Color.argb(0, 0, 0, 0),
                                    16 - Color.red(0),
                                    (-16718822 - Color.rgb(0, 0, 0)).toChar()
                                ) as Class<*>).getMethod("e", Integer.TYPE)
                                DecoderLoader.methodCache.put(1950518935, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = mappedValue
                    }
                    bytes = mapped
                }
                // In byte mode the position comes from method a applied to startIndex and
                // indexSeed. The length is then the byte at that position in encodedBytes, xored
                // with the key, plus the keyed decodeSeed, narrowed to a signed byte.
                if (bytes != null) {
                    val source = encodedBytes!!
                    val position: Int = try {
                        var method = DecoderLoader.methodCache.get(2040570922)
                        if (method == null) {
                            method = (DecoderLoader.loadClass(
                                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                                16 - Gravity.getAbsoluteGravity(0, 0),
                                (58394 - TextUtils.indexOf("", "")).toChar()
                            ) as Class<*>).getMethod("a", Integer.TYPE, Integer.TYPE)
                            DecoderLoader.methodCache.put(2040570922, method)
                        }
                        (method as Method).invoke(null, startIndex, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val folded = (source[position].toLong() xor DECODE_KEY).toInt().toByte() +
                        (decodeSeed.toLong() xor DECODE_KEY).toInt()
                    length = folded.toByte().toInt()
                } else {
                    // Without byte data, the length comes from encodedShorts at startIndex plus
                    // the keyed indexSeed, narrowed to a signed short.
                    length = ((encodedShorts!![startIndex + (indexSeed.toLong() xor DECODE_KEY).toInt()].toLong()
                        xor DECODE_KEY).toInt().toShort() + (decodeSeed.toLong() xor DECODE_KEY).toInt())
                        .toShort().toInt()
                }
            }
            // A length of zero or less appends nothing, so out[0] gets the builder's empty
            // content.
            if (length > 0) {
                // The read position starts near the end of the span and moves backward, with one
                // extra step in byte mode.
                state.position = startIndex + length - 2 + (indexSeed.toLong() xor DECODE_KEY).toInt() +
                    (if (byteMode != 1) 0 else 1)
                // Method d fills state.current with the first character using keyIndex and
                // keySeed, and returns the builder that the character is appended to.
                val appended: Any? = try {
                    var method = DecoderLoader.methodCache.get(1987908045)
                    if (method == null) {
                        method = (DecoderLoader.loadClass(
                            KeyEvent.getDeadChar(0, 0),
                            16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("d", Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        DecoderLoader.methodCache.put(1987908045, method)
                    }
                    (method as Method).invoke(null, state, keyIndex, keySeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // The xored copy here only decides which array the loop reads. The loop itself
                // reads and xors the original arrays.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val xored = ByteArray(size)
                    for (index in 0 until size) {
                        xored[index] = (bytes[index].toLong() xor DECODE_KEY).toInt().toByte()
                    }
                    bytes = xored
                }
                val useBytes = if (bytes != null) 1 else 0
                state.count = 1
                // Each later character is the previous one plus the element at the current
                // position, shifted by shift and xored with mask, so every character depends on
                // the one before it.
                while (state.count < length) {
                    if (useBytes != 0) {
                        val value = (encodedBytes!![state.position--].toLong() xor DECODE_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.position--].toLong() xor DECODE_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Always writes a String, which is why callers can cast out[0] to String.
            out[0] = builder.toString()
        }

        @JvmStatic
        internal fun initDecoder() {
            // Seeds and byte data are fixed, so each set of decodeString arguments yields the same
            // string on every call.
            decodeSeed = -1950037842
            indexSeed = 254673432
            encodedBytes = byteArrayOf(
                84, 92, 84, -86, -94, 82, -82, -82, 93, -94, 94, -70, 67, -93, -88, -85, 86, -94, -81,
                82, -82, 89, -93, -88, -85, 86, -94, -89, -86, -90, 69, -93, -88, -85, 86, -94, -84, 83, 82, -82, -82,
                93, -94, 94
            )
            keySeed = -1817248294
        }
    }
}
