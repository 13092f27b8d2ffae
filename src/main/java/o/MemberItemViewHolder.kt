/*
 * Shows one member row in a list: an avatar, a username, an optional location, an action button
 * and an option button, with a row click that opens the member. bind stores the user and time
 * stamp, builds both buttons through MemberDelegate, and keeps the action and option buttons
 * current from the relationship flow while the root view is attached. Button clicks go to
 * MemberTransition, and the two confirmable actions pass through a dialog first. A private helper
 * in the companion builds strings at runtime through reflectively loaded methods.
 */
package o

import app.ResourceProvider as StringProvider
import android.app.AlertDialog
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.iconbutton.IconButton
import com.raltabex.dto.Relationship
import com.raltabex.dto.SearchUser
import java.lang.reflect.Method
import kotlinx.coroutines.flow.onEach

/**
 * transition must be set by the owner before bind runs, because bind collects
 * transition.relationshipUpdates().
 */
class MemberItemViewHolder @Injected constructor(
    private val member: MemberDelegate,
    private val view: StringProvider
) : BaseViewDelegate() {
    lateinit var transition: MemberTransition<*>
    private lateinit var timeStamp: TimeStamp
    private lateinit var user: SearchUser
    /**
     * Starts as the bound user's relationship and is replaced whenever the update flow has an
     * entry for this user id; collapsing the options rebuilds the action button from it.
     */
    private var relationship: Relationship? = null
    /**
     * Toggled by the MORE option button and decides whether the action slot shows the dismiss
     * button or the normal action button.
     */
    private var optionsExpanded = false
    private val avatarImageView: SimpleDraweeView by delegatedViewFinder.find(R.id.avatar_img, SimpleDraweeView::class)
    private val usernameView: TextView by delegatedViewFinder.find(R.id.username, TextView::class)
    private val locationView: TextView by delegatedViewFinder.find(R.id.location, TextView::class)
    private val actionButtonFrame: ViewGroup by delegatedViewFinder.find(R.id.action_btn_frame, ViewGroup::class)
    private val optionButtonFrame: ViewGroup by delegatedViewFinder.find(R.id.option_btn_frame, ViewGroup::class)
    /**
     * Holds whichever action button is currently added to actionButtonFrame, or null when the
     * frame is empty.
     */
    private var onUserRowClick: Button? = null
    private var optionButton: IconButton? = null
    /**
     * Created on first use from the avatar view, so the avatar must be resolvable by then.
     */
    private val imageLoader: ImageLoader by lazy {
        avatarImageView.toImageLoader()
    }

    override fun onViewsBound(response: BoundViews) {
        super.onViewsBound(response)
        // The listener reads transition and user when the click happens, so it always uses the
        // latest bind; a click before any bind throws because user is lateinit.
        root.setOnClickListener {
            val memberTransition = transition
            val id = user.id
            // A private profile can only be opened by its owner
            val canViewProfile = !user.isProfilePrivate || user.relationship?.isMe == true
            memberTransition.onMemberClicked(id, user.relationship, canViewProfile)
        }
    }

    /**
     * Rebinding replaces the stored user, time stamp and relationship, and swaps in new buttons
     * only when the delegate returns a button that is not equal to the current one.
     */
    fun bind(user: SearchUser, response: TimeStamp, actionInProgress: Boolean) {
        this.timeStamp = response
        this.user = user
        this.relationship = user.relationship
        imageLoader.load(user.imageUrl)
        usernameView.text = user.username
        val location: CharSequence? = user.location
        // A null or empty location hides the view, though its text is still assigned.
        locationView.setVisible(!location.isNullOrEmpty())
        locationView.text = user.location
        // The delegate may return null, in which case setActionButton removes the old button and
        // leaves the frame empty.
        setActionButton(member.createActionButton(response, relationship))
        setOptionButton(member.createOptionButton(response, user.category, actionInProgress))
        // Only updates whose map contains this user's id change anything; the time stamp and
        // actionInProgress captured at bind are reused for every rebuilt button.
        transition.relationshipUpdates()
            .onEach { relationships ->
                if (relationships.containsKey(user.id)) {
                    relationship = relationships[user.id]
                    setActionButton(member.createActionButton(response, relationship))
                    // The option button category depends on the updated relationship
                    val meToUser = relationship?.meToUser
                    // The category starts as one decoded value and is switched to a second decoded
                    // value when meToUser is not equal to a third; intern() returns the pooled
                    // instance of each string.
                    var category = decode(
                        java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)).toChar(),
                        charArrayOf(),
                        charArrayOf(),
                        1466536647 - MotionEvent.axisFromString(""),
                        charArrayOf()
                    ).intern()
                    val comparedValue = decode(
                        View.MeasureSpec.getMode(0).toChar(),
                        charArrayOf(),
                        charArrayOf(),
                        1466536649 - java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()),
                        charArrayOf()
                    ).intern()
                    if (meToUser != comparedValue) {
                        category = decode(
                            (53478 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))).toChar(),
                            charArrayOf(),
                            charArrayOf(),
                            KeyEvent.keyCodeFromString(""),
                            charArrayOf()
                        ).intern()
                    }
                    setOptionButton(member.createOptionButton(response, category, actionInProgress))
                }
            }
            .launchWhileAttached(root)
    }

    private fun setActionButton(button: Button?) {
        // An equal button is skipped, so its listener is not set again and the frame is not
        // touched.
        if (button == this.onUserRowClick) {
            return
        }
        val currentButton = this.onUserRowClick
        if (currentButton != null) {
            actionButtonFrame.removeView(currentButton)
        }
        if (button != null) {
            // The listener captures this exact button, so the action and the loading callback
            // belong to the button that was clicked.
            button.setOnClickListener {
                onActionButtonClick(button)
            }
            actionButtonFrame.addView(button)
        }
        this.onUserRowClick = button
    }

    private fun setOptionButton(button: IconButton?) {
        if (button == this.optionButton) {
            return
        }
        val currentButton = this.optionButton
        if (currentButton != null) {
            optionButtonFrame.removeView(currentButton)
        }
        if (button != null) {
            button.setOnClickListener {
                onOptionButtonClick(button)
            }
            optionButtonFrame.addView(button)
        }
        this.optionButton = button
        // Only the option frame is hidden when empty; the action frame stays visible without a
        // button.
        optionButtonFrame.setVisible(this.optionButton != null)
    }

    private fun onActionButtonClick(button: Button) {
        val action = button.buttonAction()
        // Unfollowing and cancelling a request need a confirmation first
        if (action != MemberDelegate.ButtonAction.FOLLOWING &&
            button.buttonAction() != MemberDelegate.ButtonAction.REQUESTED
        ) {
            // Actions other than the two confirmable ones run at once, with setLoading passed so
            // the transition can show progress on the button.
            transition.onAction(button.buttonAction(), user, timeStamp, button::setLoading)
            return
        }
        // Only FOLLOWING and REQUESTED reach here, so the else branch covers REQUESTED.
        val message = when (button.buttonAction()) {
            MemberDelegate.ButtonAction.FOLLOWING -> R.string.members_confirm_unfollow
            else -> R.string.members_confirm_cancel_request
        }
        val builder = AlertDialog.Builder(root.context)
        builder.setMessage(message)
        // The action is sent only on the positive choice; the negative button has a null listener
        // and just closes the dialog.
        builder.setPositiveButton(view.getString(R.string.members_ok)) { _, _ ->
            transition.onAction(button.buttonAction(), user, timeStamp, button::setLoading)
        }
        builder.setNegativeButton(view.getString(R.string.members_cancel), null)
        builder.show()
    }

    private fun onOptionButtonClick(button: IconButton) {
        when (button.iconButtonAction()) {
            MemberDelegate.ButtonAction.MORE -> {
                // Each MORE press flips the state: an expanded row shows the dismiss button in the
                // action slot, and a collapsed row rebuilds the normal action button from the
                // cached time stamp and relationship.
                optionsExpanded = !optionsExpanded
                if (optionsExpanded) {
                    val dismissButton = member.createDismissButton()
                    dismissButton.setOnClickListener {
                        transition.onAction(dismissButton.buttonAction(), user, timeStamp, dismissButton::setLoading)
                    }
                    setActionButton(dismissButton)
                } else {
                    setActionButton(member.createActionButton(timeStamp, relationship))
                }
            }
            // DISMISS on the option button is sent directly to the transition without a
            // confirmation.
            MemberDelegate.ButtonAction.DISMISS -> {
                transition.onAction(button.iconButtonAction(), user, timeStamp, button::setLoading)
            }
            else -> {
            }
        }
    }

    private companion object {
        /**
         * These three keys are each XORed with DECODE_MASK and folded into every output character
         * of decode.
         */
        private const val DECODE_INT_KEY = -1360618206
        private const val DECODE_CHAR_KEY = '\u91e9'
        private const val DECODE_LONG_KEY = -7697686813000426206L
        /**
         * The unsigned literal is converted to Long bit for bit, so the high bit becomes the sign.
         */
        private val DECODE_MASK = 0x952c52a0aee69d22uL.toLong()

        /** Decodes an obfuscated string literal. */
        private fun decode(key: Char, keyChars: CharArray, data: CharArray, offset: Int, seed: CharArray): String {
            // The state object carries the loop index and a value that the reflected methods read
            // and write between steps.
            val state = DecodeState()
            // Working copies keep the caller's arrays unchanged while the loop rewrites key and
            // seed entries.
            val keyCopy = CharArray(keyChars.size)
            val seedCopy = CharArray(seed.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
            System.arraycopy(seed, 0, seedCopy, 0, seed.size)
            keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
            // The offset is added to the third seed character, so the seed array needs at least
            // three entries.
            seedCopy[2] = (seedCopy[2].code + offset).toChar()
            // One output character is produced per data character, so empty data gives an empty
            // string.
            val result = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                val firstIndex = try {
                    // Each reflected method is looked up once and cached under a fixed integer id,
                    // so later iterations and later calls skip the class loading and method
                    // lookup.
                    var method = ReflectionCache.methods[669766855]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0),
                            16 - (Process.myTid() shr 22),
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods[669766855] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors in InvocationTargetException, so the cause is
                    // rethrown to surface the original exception.
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var method = ReflectionCache.methods[247065029]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.getOffsetAfter("", 0),
                            16 - (ViewConfiguration.getTapTimeout() shr 16),
                            (58395 - java.lang.Long.signum(SystemClock.uptimeMillis())).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods[247065029] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key character is picked cyclically from the first four entries; at index 5,
                // 5 % 4 = 1 selects keyCopy[1].
                val scaledKey = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[firstIndex]
                try {
                    var method = ReflectionCache.methods[1739122216]
                    if (method == null) {
                        val complexValue = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            Color.rgb(0, 0, 0) + 16777216,
                            15 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)),
                            (58394 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1739122216] = method
                    }
                    (method as Method).invoke(null, state, scaledKey, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledSecondKey = keyCopy[secondIndex].code * 32718
                val secondSeedChar = seedCopy[firstIndex]
                val nextChar = try {
                    var method = ReflectionCache.methods[-194286794]
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            1 - java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()),
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16,
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-194286794] = method
                    }
                    (method as Method).invoke(null, scaledSecondKey, secondSeedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into seed and key makes each later character depend on the ones
                // produced before it.
                seedCopy[secondIndex] = nextChar
                keyCopy[secondIndex] = state.value
                // The key character, the data character and the three masked constants are XORed
                // as Long values, and the final toInt().toChar() keeps only the low 16 bits as the
                // output character.
                result[state.index] = (keyCopy[secondIndex].code.toLong()
                    xor data[state.index].code.toLong()
                    xor (DECODE_LONG_KEY xor DECODE_MASK)
                    xor (DECODE_INT_KEY.toLong() xor DECODE_MASK).toInt().toLong()
                    xor (DECODE_CHAR_KEY.code.toLong() xor DECODE_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // The index lives in the shared state, so the reflected methods see the position
                // of the current character.
                state.index++
            }
            return String(result)
        }
    }
}
