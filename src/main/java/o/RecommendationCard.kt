/*
 * Binds a ride to a recommendation card that has a hero view, two title views and a play button.
 * Both titles carry the same reason text, and setTitleVisibility shows one and hides the other.
 * The play button's listener and image are set separately from the ride. Its image depends on the
 * gating state resolved from the density options, the ride and the membership tiering info.
 */
package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calmevan.classthumbnail.digital.hero.Hero
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo

class RecommendationCard @Inject constructor(
    private val resources: ResourceProvider,
    private val options: DensityOptions
) : BaseCard() {

    private val hero by delegate<Hero>(R.id.hero)
    private val titleTop by delegate<TextView>(R.id.recommendation_title_top)
    private val titleBottom by delegate<TextView>(R.id.recommendation_title_bottom)
    private val playCta by delegate<ImageView>(R.id.recommendation_play_cta)

    fun bind(ride: Ride) {
        hero.setClass(ride, true)
        titleTop.text = ride.recommendationReason
        // Both titles get the same text so that switching visibility never shows stale content.
        titleBottom.text = ride.recommendationReason
    }

    fun setTitleVisibility(isTopVisible: Boolean) {
        titleTop.setVisible(isTopVisible)
        // Exactly one title is visible: passing true shows the top title and hides the bottom one.
        titleBottom.setVisible(!isTopVisible)
    }

    fun setBookmarkListener(listener: View.OnClickListener?) {
        hero.setBookmarkClickListener(listener)
    }

    fun setPlayClickListener(listener: View.OnClickListener?) {
        playCta.setOnClickListener(listener)

        // The padding is the sum of the two dimension resources, and it is applied to the hero
        // titles only when a play listener is set.
        val padding = resources.pixelSize(DimenRes.xHuge_48dp) + resources.pixelSize(DimenRes.small_12dp)
        hero.setTitlesRightPadding(padding)
    }

    fun setUserInfo(userInfo: UserClassInfo) {
        hero.setUserClassInfo(userInfo)
    }

    fun bindMembership(ride: Ride, path: MembershipTieringInfo?) {
        // The tiering info may be null, and it is passed to the resolver unchanged.
        val state = ClassGatingResolver.resolve(
            options = options,
            availability = ride,
            reason = path
        )
        hero.setClassMembershipLabel(ClassGatingLabels.labelOf(state))
        // A state that needs an upgrade shows the join-now icon, and every other state shows the
        // plain play button.
        if (ClassGatingChecks.needsUpgrade(state)) {
            playCta.setImageDrawable(
                resources.load(R.drawable.recommendations_ic_join_now_tier_upgrade_small)
            )
        } else {
            playCta.setImageDrawable(
                resources.load(R.drawable.recommendations_play_button)
            )
        }
    }
}
