/*
 * Binds two buttons of an empty feed screen to view ids, lets callers attach click listeners to
 * them, and lets them show or hide the invite button. Each button is read through a
 * ReadOnlyProperty from bindView, together with a KProperty taken from the companion's
 * delegatedProperties array. The find-members listener goes through dispatchCall, which unpacks
 * the view and the listener from an argument array. The invite-friends setters use the button
 * directly. Most accessors also update two companion counters, and the parity of those counters
 * decides which branch runs or which property entry is used.
 */
package app

import android.view.View
import com.calmevan.ui.digital.button.Button
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EmptyFeedView @Injected constructor() : DelegatedViewComponent() {

    /**
     * Created once at construction: the binding targets the empty_feed_find_members id and expects
     * a Button.
     */
    private val findMembersButtonDelegate: ReadOnlyProperty<EmptyFeedView, Button> =
        getDelegatedViewFinder().bindView(FeedR.id.empty_feed_find_members, Reflection.getOrCreateKotlinClass(Button::class.java))

    private val findMembersButton: Button
        get() {
            val next = counter + 51
            otherCounter = next % 128
            // The chosen KProperty is handed to the delegate; if counter is 1, next is 52, which
            // is even, so the findMembersButton entry at index 0 is passed.
            val property = if (next % 2 != 0) delegatedProperties[1] else delegatedProperties[0]
            return findMembersButtonDelegate.getValue(this, property)
        }

    private val inviteFriendsButtonDelegate: ReadOnlyProperty<EmptyFeedView, Button> =
        getDelegatedViewFinder().bindView(FeedR.id.empty_feed_invite_friends, Reflection.getOrCreateKotlinClass(Button::class.java))

    private val inviteFriendsButton: Button
        get() {
            val next = otherCounter + 57
            counter = next % 128
            // This getter always passes index 1, the inviteFriendsButton reference, whatever the
            // counter values.
            val value = inviteFriendsButtonDelegate.getValue(this, delegatedProperties[1])
            val after = otherCounter + 115
            counter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    fun setFindMembersOnClickListener(listener: View.OnClickListener?) {
        // The view and the listener are packed in this order because
        // setFindMembersListenerFromArgs reads index 0 as the view and index 1 as the listener;
        // dispatchCall ignores the three Int arguments.
        dispatchCall(arrayOf(this, listener), 1381125696, -1381125696, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int)
    }

    fun setInviteFriendsOnClickListener(listener: View.OnClickListener?) {
        val next = counter + 13
        otherCounter = next % 128
        // A null listener is passed unchanged to setOnClickListener.
        inviteFriendsButton.setOnClickListener(listener)
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun setInviteFriendsShown(show: Boolean) {
        val next = otherCounter + 23
        counter = next % 128
        val view: View = inviteFriendsButton
        // The Button is widened to View for ViewExtensions.setShown, which receives the show flag
        // as given.
        ViewExtensions.setShown(view, show)
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var counter: Int = 1

        /**
         * Order matters: index 0 describes findMembersButton and index 1 describes
         * inviteFriendsButton, and the getters pick entries by these indices.
         */
        private val delegatedProperties: Array<KProperty<*>> = arrayOf(
            Reflection.property1(PropertyReference1Impl(EmptyFeedView::class.java, "findMembersButton", "getFindMembersButton()Lcom/calmevan/ui/digital/button/Button;", 0)),
            Reflection.property1(PropertyReference1Impl(EmptyFeedView::class.java, "inviteFriendsButton", "getInviteFriendsButton()Lcom/calmevan/ui/digital/button/Button;", 0))
        )

        private var otherCounter: Int = 0

        init {
            val next = counter + 109
            otherCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Reflective entry point; only the argument array is used.
        @JvmStatic
        fun dispatchCall(args: Array<Any?>, key: Int, check: Int, hash: Int): Any? {
            return setFindMembersListenerFromArgs(args)
        }

        private fun setFindMembersListenerFromArgs(args: Array<Any?>): Any? {
            // args[0] must be a non-null EmptyFeedView or the cast throws, while the nullable cast
            // lets args[1] be null.
            val view = args[0] as EmptyFeedView
            val listener = args[1] as View.OnClickListener?
            val next = counter + 97
            otherCounter = next % 128
            if (next % 2 != 0) {
                view.findMembersButton.setOnClickListener(listener)
                val quotient = 90 / 0
            } else {
                view.findMembersButton.setOnClickListener(listener)
            }
            // Always null, so dispatchCall returns nothing useful to its caller.
            return null
        }
    }
}
