/*
 * Shows one challenge tier in a list item: bind loads the tier's badge image into the badge view,
 * puts the title in the type text and fills the days text with the metric value and unit. The
 * three views are read through viewBinder delegates. The image loader is made from the badge view
 * the first time bind needs it and is then reused for that instance.
 */
package app

import app.ResourceProvider as StringProvider
import coil.ImageLoader
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.challenges.ChallengeTier

class ChallengeTierBinder @Injectable constructor(private val stringProvider: StringProvider) : ViewBinderComponent() {

    private val badgeImage: SimpleDraweeView by viewBinder()
        .bindView(ChallengesResources.id.challenge_tier_item_badge, SimpleDraweeView::class)
    private val type: TextView by viewBinder()
        .bindView(ChallengesResources.id.challenge_tier_item_type, TextView::class)
    private val days: TextView by viewBinder()
        .bindView(ChallengesResources.id.challenge_tier_item_days, TextView::class)
    /**
     * Built once per instance, on first use. Each pass adds 94 (73 then 21) to resolverFlag modulo
     * 128, so the flag keeps its parity. It starts at 0 and so stays even, which makes step odd
     * and the throw unreachable. For example, the first pass gives state 73, flag 94 and step 215.
     */
    private val resolvedLoader: ImageLoader by lazy {
        resolverState = (resolverFlag + 73) % 128
        resolverFlag = (resolverState + 61) % 128
        val loader = imageLoaderFor(badgeImage)
        resolverFlag = (resolverState + 21) % 128
        val step = resolverFlag + 121
        resolverState = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        loader
    }

    fun bind(tier: ChallengeTier) {
        evenSeed = (oddSeed + 15) % 128
        resolvedLoader.load(tier.simpleBadgeImageUrl)
        type.text = tier.title
        // The string resource takes the display value and the unit as its two format arguments.
        days.text = stringProvider.getString(CoreResources.string.strings_with_space_separator, tier.metricDisplayValue, tier.metricDisplayUnit)
        evenSeed = (oddSeed + 1) % 128
    }

    companion object {
        // Branch counters shared by all instances; they pick the paths taken above.
        private var oddSeed: Int = 1
        private var evenSeed: Int = 0
        init {
            evenSeed = (oddSeed + 95) % 128
        }

        private var resolverState: Int = 1
        private var resolverFlag: Int = 0
    }
}
