/*
 * Forwards a ride, class info, a membership label, icon visibility flags and a bookmark click
 * listener to one Hero view. The view with id R.id.hero is reached through the delegatedViewFinder
 * bindView delegate each time hero is read.
 */
package o

import android.view.View
import com.calmevan.classthumbnail.digital.hero.Hero
import com.raltabex.dto.Ride

public open class HeroBookmarkButton @InjectConstructor constructor() : ViewFinderHost() {

    private val hero: Hero by delegatedViewFinder.bindView(R.id.hero, Hero::class)

    public fun bindRide(ride: Ride) {
        hero.setClass(ride)
    }

    public fun bindClassInfo(userClassInfo: ClassInfo) {
        hero.setUserClassInfo(userClassInfo)
    }

    public fun bindMembershipLabel(membershipLabel: MembershipLabel) {
        hero.setClassMembershipLabel(membershipLabel)
    }

    public fun setBookmarkIconVisible(visible: Boolean) {
        // One flag sets the visibility of both the already-taken icon and the bookmark icon.
        hero.setAlreadyTakenAndBookmarkIconVisibility(visible)
    }

    public fun setMovementTrackerIconVisible(visible: Boolean) {
        hero.setMovementTrackerIconVisibility(visible)
    }

    public fun setBookmarkClickListener(listener: View.OnClickListener?) {
        hero.setBookmarkClickListener(listener)
    }
}
