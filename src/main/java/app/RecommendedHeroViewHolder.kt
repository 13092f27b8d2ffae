/*
 * Binds a recommended class to a card made of a hero thumbnail, two recommendation title lines and
 * a quick-play icon button. The four views are found through delegates from the base holder's view
 * finder, and each private getter reads its delegate with the matching entry of the companion's
 * property table. Binding a ride or user class info goes through one static dispatch that picks a
 * handler from the sum of two integer arguments. The membership binding resolves a gating state
 * through the injected resolver and restyles the play button from it, and most members update the
 * guard counters shared in the companion.
 */
package app

import android.view.View
import android.widget.TextView
import com.calmevan.classthumbnail.digital.hero.Hero
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.ui.digital.iconbutton.IconButton
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import java.lang.reflect.InvocationTargetException
import kotlin.reflect.KProperty
import o.ViewVisibility

class RecommendedHeroViewHolder @Injectable constructor(
    private val gatingStateResolver: ClassGatingStateResolver
) : DelegatedViewHolder() {

    /**
     * The hero getter casts the delegate result to Hero, so the class passed here and that cast
     * must stay in step.
     */
    private val heroDelegate = getDelegatedViewFinder()
        .bindView(RecommendationResources.id.hero, Hero::class)
    private val titleTopDelegate = getDelegatedViewFinder()
        .bindView(RecommendationResources.id.recommendation_title_top, TextView::class)
    private val titleBottomDelegate = getDelegatedViewFinder()
        .bindView(RecommendationResources.id.recommendation_title_bottom, TextView::class)
    private val playCtaDelegate = getDelegatedViewFinder()
        .bindView(HeroButtonResources.id.hero_quick_play_button, IconButton::class)

    private val hero: Hero
        get() {
            val sum = guardState + 35
            guardCounter = sum % 128
            // Index 0 must remain the hero entry of delegatedProperties, because the delegate is
            // read with that property reference.
            val value = heroDelegate.getValue(this, delegatedProperties[0]) as Hero
            val next = guardState + 27
            guardCounter = next % 128
            if (next % 2 == 0) {
                val trap = 95 / 0
            }
            return value
        }

    private val titleTop: TextView
        get() {
            val sum = guardCounter + 97
            guardState = sum % 128
            // Index 1 must remain the titleTop entry of the property table.
            return titleTopDelegate.getValue(this, delegatedProperties[1]) as TextView
        }

    private val titleBottom: TextView
        get() {
            val sum = guardState + 59
            guardCounter = sum % 128
            // Index 2 must remain the titleBottom entry of the property table.
            return titleBottomDelegate.getValue(this, delegatedProperties[2]) as TextView
        }

    private val playCta: IconButton
        get() {
            val sum = guardState + 81
            guardCounter = sum % 128
            // An even sum reads past the end of the property table.
            val property = if (sum % 2 == 0) delegatedProperties[4] else delegatedProperties[3]
            val value = playCtaDelegate.getValue(this, property) as IconButton
            val next = guardCounter + 35
            guardState = next % 128
            if (next % 2 != 0) {
                val trap = 41 / 0
            }
            return value
        }

    fun setTitlesVisible(visible: Boolean) {
        var shown = visible
        val sum = guardState + 125
        guardCounter = sum % 128
        val view: View
        if (sum % 2 == 0) {
            // In both branches the top title's visibility follows the argument directly.
            ViewVisibility.setVisible(titleTop, shown)
            view = titleBottom
        } else {
            ViewVisibility.setVisible(titleTop, shown)
            view = titleBottom
            shown = !shown
        }
        ViewVisibility.setVisible(view, shown)
        val next = guardCounter + 17
        guardState = next % 128
        if (next % 2 != 0) {
            val trap = 68 / 0
        }
    }

    fun setBookmarkClickListener(listener: View.OnClickListener?) {
        val sum = guardCounter + 35
        guardState = sum % 128
        val parity = sum % 2
        // The listener goes straight to the hero thumbnail, and a null listener is passed through
        // unchanged.
        hero.setBookmarkClickListener(listener)
        if (parity != 0) {
            val trap = 69 / 0
        }
    }

    fun setPlayClickListener(listener: View.OnClickListener?) {
        val sum = guardCounter + 125
        guardState = sum % 128
        // The click listener lands on the quick-play button that the playCta getter returns.
        playCta.setOnClickListener(listener)
        val next = guardCounter + 3
        guardState = next % 128
    }

    fun bindMembership(ride: Ride, tieringInfo: MembershipTieringInfo?) {
        val sum = guardCounter + 83
        guardState = sum % 128
        // The ride and the optional tiering info together give one gating state, which then drives
        // both the membership label and the button style.
        val state: ClassGatingState = gatingStateResolver.resolve(ride, tieringInfo)
        hero.setClassMembershipLabel(ClassMembershipLabelMapper.map(state))
        // Gated classes give the play button the conversion style, and ungated ones get the bold
        // filled overlay style.
        if (ClassGatingStates.isGated(state)) {
            val next = guardCounter + 7
            guardState = next % 128
            if (next % 2 != 0) {
                playCta.setStyle(IconButtonStyle.CONVERSION)
                throw NullPointerException()
            }
            playCta.setStyle(IconButtonStyle.CONVERSION)
        } else {
            playCta.setStyle(IconButtonStyle.OVERLAY_BOLD_FILLED)
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * The two constants sum to 1 (-369191119 + 369191120), so dispatch takes the user class info
     * path. The identity hash of this holder is passed as the key.
     */
    fun bindUserClassInfo(userClassInfo: UserClassInfo) {
        dispatch(
            arrayOf<Any?>(this, userClassInfo), -369191119, 369191120,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        )
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * The constants sum to 0 (466938934 + -466938934), which is not 1, so dispatch takes the ride
     * path.
     */
    fun bindRide(ride: Ride) {
        dispatch(
            arrayOf<Any?>(this, ride), 466938934, -466938934,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        )
    }

    companion object {
        // Counters that drive the parity checks in every member.
        private var guardCounter = 1
        private var guardState = 0

        /**
         * Getters index this table by position: 0 is hero, 1 titleTop, 2 titleBottom and 3
         * playCta. Reordering it would hand a delegate the wrong property.
         */
        private val delegatedProperties: Array<KProperty<*>> = arrayOf(
            RecommendedHeroViewHolder::hero,
            RecommendedHeroViewHolder::titleTop,
            RecommendedHeroViewHolder::titleBottom,
            RecommendedHeroViewHolder::playCta
        )

        init {
            val sum = guardCounter + 47
            guardState = sum % 128
            if (sum % 2 != 0) {
                val trap = 17 / 0
            }
        }

        // The mixed expression evaluates to first + second; a result of 1 selects the user class info path.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, key: Int): Any? {
            // The -502 and +502 grouped terms reduce to (first and second), and either is (first
            // or second); their sum is first + second. The key therefore cancels, and any result
            // other than 1, including 0, picks applyRide.
            val either = first or second
            val notFirst = first.inv()
            val mixed = notFirst or key.inv()
            val none = (key or either).inv()
            return if (first * 503 + second * 503 + either * -502 +
                ((second.inv() or notFirst).inv() or mixed.inv() or none) * -502 +
                ((mixed or second).inv() or none) * 502 != 1
            ) applyRide(args) else applyUserClassInfo(args)
        }

        private fun applyRide(args: Array<Any?>): Any? {
            // Slot 0 must hold the holder and slot 1 the payload, and a wrong type fails at these
            // casts.
            val holder = args[0] as RecommendedHeroViewHolder
            val ride = args[1] as Ride
            val sum = guardCounter + 101
            guardState = sum % 128
            // The hero receives the whole ride with true as the second argument, and both title
            // lines show the ride's recommendationReason.
            holder.hero.setClass(ride, true)
            holder.titleTop.setText(ride.recommendationReason)
            holder.titleBottom.setText(ride.recommendationReason)
            val next = guardState + 23
            guardCounter = next % 128
            return null
        }

        private fun applyUserClassInfo(args: Array<Any?>): Any? {
            // Uses the same argument layout as applyRide, with a UserClassInfo in slot 1.
            val holder = args[0] as RecommendedHeroViewHolder
            val userClassInfo = args[1] as UserClassInfo
            val sum = guardState + 19
            guardCounter = sum % 128
            // Only the hero is updated here, so the titles and play button keep whatever the last
            // ride or membership binding set.
            holder.hero.setUserClassInfo(userClassInfo)
            val next = guardCounter + 11
            guardState = next % 128
            if (next % 2 != 0) {
                val trap = 76 / 0
            }
            return null
        }
    }
}
