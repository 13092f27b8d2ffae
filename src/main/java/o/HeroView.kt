/*
 * Forwards ride data, a bookmark click listener, user class info, a membership label and icon
 * visibility flags to one Hero view found under R.id.hero. Every setter reaches that Hero through
 * currentHero rather than the field. Each setter also updates two counters held in the companion
 * object, which all HeroView instances share.
 */
package o

import android.view.View
import com.calmevan.classthumbnail.digital.hero.Hero
import com.raltabex.dto.Ride

open class HeroView @UsedByGeneratedCode constructor() : BoundViewHolder() {

    /**
     * Resolved by the delegate from viewFinder() using the id R.id.hero and the Hero class.
     */
    private val hero: Hero by viewFinder().bind(R.id.hero, Hero::class)

    private fun currentHero(): Hero {
        val i = counterA + 19
        counterB = i % 128
        val value = hero
        val i2 = counterA + 87
        counterB = i2 % 128
        if (i2 % 2 != 0) {
            return value
        }
        throw ArithmeticException("/ by zero")
    }

    fun setClass(ride: Ride) {
        val i = counterB + 95
        counterA = i % 128
        currentHero().setClass(ride)
        val i2 = counterB + 93
        counterA = i2 % 128
    }

    fun setBookmarkClickListener(onClickListener: View.OnClickListener?) {
        val i = counterB + 5
        counterA = i % 128
        currentHero().setBookmarkClickListener(onClickListener)
        val i2 = counterB + 125
        counterA = i2 % 128
    }

    fun setUserClassInfo(userClassInfo: UserClassInfo) {
        val i = counterB + 69
        counterA = i % 128
        if (i % 2 == 0) {
            currentHero().setUserClassInfo(userClassInfo)
        } else {
            currentHero().setUserClassInfo(userClassInfo)
            throw ArithmeticException("/ by zero")
        }
        val i2 = counterA + 41
        counterB = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * One flag drives both the already-taken icon and the bookmark icon, so this holder cannot
     * show one without the other.
     */
    fun setAlreadyTakenAndBookmarkIconVisibility(visible: Boolean) {
        val i = counterB + 25
        counterA = i % 128
        currentHero().setAlreadyTakenAndBookmarkIconVisibility(visible)
        val i2 = counterA + 13
        counterB = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun setClassMembershipLabel(classMembershipLabel: ClassMembershipLabel) {
        val i = counterA + 73
        counterB = i % 128
        currentHero().setClassMembershipLabel(classMembershipLabel)
        val i2 = counterB + 43
        counterA = i2 % 128
        if (i2 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun setMovementTrackerIconVisibility(visible: Boolean) {
        val i = counterB + 9
        counterA = i % 128
        if (i % 2 == 0) {
            currentHero().setMovementTrackerIconVisibility(visible)
        } else {
            currentHero().setMovementTrackerIconVisibility(visible)
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        // Obfuscation counters; some of their branches deliberately throw.
        private var counterA = 0
        /**
         * Every update takes a sum modulo 128, so both counters stay between 0 and 127.
         */
        private var counterB = 1

        /**
         * Runs once when the companion is initialised: counterA starts at 0, so counterB becomes
         * (0 + 9) % 128 = 9.
         */
        init {
            val i = counterA + 9
            counterB = i % 128
        }
    }
}
