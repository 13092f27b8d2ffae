/*
 * Binds a ChallengeTier to a list item that shows a badge image, a title and a metric line. The
 * three views come from delegatedViewFinder delegates. Each getter reads its delegate with the
 * matching KProperty from delegatedProperties, by index: 0 for the badge, 1 for the type and 2 for
 * the days. The badge loader is built once per holder by the lazy resolver, which wraps the view
 * returned by badgeImageOf. bind reaches that loader through dispatchResolve and resolveLazy, so
 * the first bind creates it and later binds reuse it. The counters in the companion are shared by
 * every instance.
 */
package o

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.challenges.ChallengeTier
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ChallengeTierItemViewHolder @InjectConstructor constructor(
    private val holder: ItemHolder
) : ViewHolderBase() {
    /**
     * The delegate is created when the holder is constructed, but the view is looked up only when
     * badgeView reads it with delegatedProperties[0].
     */
    private val badgeImageDelegate: ReadOnlyProperty<ChallengeTierItemViewHolder, SimpleDraweeView> =
        delegatedViewFinder.findView(R.id.challenge_tier_item_badge, SimpleDraweeView::class)
    private val typeDelegate: ReadOnlyProperty<ChallengeTierItemViewHolder, TextView> =
        delegatedViewFinder.findView(R.id.challenge_tier_item_type, TextView::class)
    private val daysDelegate: ReadOnlyProperty<ChallengeTierItemViewHolder, TextView> =
        delegatedViewFinder.findView(R.id.challenge_tier_item_days, TextView::class)

    /**
     * This block runs on the first read of value, which resolveLazy performs. After that, this
     * holder keeps one DraweeImageLoader tied to its own badge view.
     */
    private val resolver: Lazy<DraweeImageLoader> = lazy {
        val zero = 2 % 2
        val first = lambdaOddCounter + 119
        lambdaEvenCounter = first % 128
        val firstParity = first % 2
        val built = buildResolver()
        val second = lambdaOddCounter + 65
        lambdaEvenCounter = second % 128
        if (second % 2 != 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        built
    }

    /**
     * Builds the loader around the badge view obtained through badgeImageOf, so the loader always
     * targets this holder's badge.
     */
    private fun buildResolver(): DraweeImageLoader {
        val zero = 2 % 2
        val first = lambdaEvenCounter + 15
        lambdaOddCounter = first % 128
        val firstParity = first % 2
        val loader = imageLoaderFor(badgeImageOf(this))
        val second = lambdaEvenCounter + 77
        lambdaOddCounter = second % 128
        if (!(second % 2 == 0)) {
            return loader
        }
        throw NullPointerException()
    }

    private val badgeView: SimpleDraweeView
        get() {
            val zero = 2 % 2
            val first = evenCounter + 97
            oddCounter = first % 128
            // Index 0 in delegatedProperties is the badgeImage reference, which the delegate
            // receives as its property argument.
            val value = badgeImageDelegate.getValue(this, delegatedProperties[0])
            val second = evenCounter + 47
            oddCounter = second % 128
            val secondParity = second % 2
            return value
        }

    private val typeView: TextView
        get() {
            val zero = 2 % 2
            val first = oddCounter + 107
            evenCounter = first % 128
            val firstParity = first % 2
            // Index 1 is the type reference; reordering delegatedProperties would hand this
            // delegate the wrong property.
            val value = typeDelegate.getValue(this, delegatedProperties[1])
            val second = evenCounter + 89
            oddCounter = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    private val daysView: TextView
        get() {
            val zero = 2 % 2
            val first = evenCounter + 53
            oddCounter = first % 128
            val firstParity = first % 2
            // Index 2 is the days reference.
            val value = daysDelegate.getValue(this, delegatedProperties[2])
            val second = evenCounter + 21
            oddCounter = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * Loads tier.simpleBadgeImageUrl into the badge through the shared lazy loader and sets the
     * title. It then writes metricDisplayValue and metricDisplayUnit, formatted with the separator
     * string resource, into the days view.
     */
    fun bind(tier: ChallengeTier) {
        val zero = 2 % 2
        val first = oddCounter + 83
        evenCounter = first % 128
        val firstParity = first % 2
        (dispatchResolve(
            arrayOf<Any?>(this),
            600040870,
            -600040870,
            System.identityHashCode(this)
        ) as DraweeImageLoader).load(tier.simpleBadgeImageUrl)
        typeView.setText(tier.title)
        val days = daysView
        // The injected ItemHolder goes to StringFormatter as the first packed argument, together
        // with the resource id.
        val itemHolder = this.holder
        val stringRes = CommonR.string.strings_with_space_separator
        // The value comes first and the unit second, which is the order the resource's format
        // arguments receive them in.
        val formatArgs = arrayOf<Any?>(
            tier.metricDisplayValue,
            tier.metricDisplayUnit
        )
        // The holder, resource id and arguments are packed into one array. The result is cast to
        // String, so the dispatch has to return a String or this cast fails.
        days.setText(
            StringFormatter.dispatch(
                arrayOf<Any?>(
                    itemHolder,
                    stringRes,
                    formatArgs
                ), 1461423449, -1461423443, stringRes
            ) as String
        )
        val second = oddCounter + 13
        evenCounter = second % 128
        val secondParity = second % 2
    }

    /**
     * Returns the same lazily built loader that bind uses, taking the same dispatchResolve path.
     */
    private fun resolverViaReflection(): DraweeImageLoader {
        return dispatchResolve(
            arrayOf<Any?>(this),
            600040870,
            -600040870,
            System.identityHashCode(this)
        ) as DraweeImageLoader
    }

    companion object {
        // Parity counters driving the opaque branch checks; they do not affect the result.
        private var evenCounter = 0
        private var oddCounter = 1
        /**
         * The order here must match the index each getter uses: badgeImage, then type, then days.
         */
        private val delegatedProperties: Array<KProperty<*>> = arrayOf<KProperty<*>>(
            Reflection.property1(PropertyReference1Impl(ChallengeTierItemViewHolder::class.java, "badgeImage", "getBadgeImage()Lcom/facebook/drawee/view/SimpleDraweeView;", 0)),
            Reflection.property1(PropertyReference1Impl(ChallengeTierItemViewHolder::class.java, "type", "getType()Landroid/widget/TextView;", 0)),
            Reflection.property1(PropertyReference1Impl(ChallengeTierItemViewHolder::class.java, "days", "getDays()Landroid/widget/TextView;", 0))
        )
        private var lambdaOddCounter = 1
        private var lambdaEvenCounter = 0

        init {
            val first = evenCounter + 25
            oddCounter = first % 128
            if (first % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Entry point taking packed arguments; the key values are not used.
        @JvmStatic
        fun dispatchResolve(args: Array<Any?>, firstKey: Int, secondKey: Int, thirdKey: Int): Any {
            // Only args[0] is read, and resolveLazy casts it to ChallengeTierItemViewHolder. The
            // three key values are passed through unused.
            return resolveLazy(args)
        }

        private fun resolveLazy(args: Array<Any?>): Any {
            val viewHolder = args[0] as ChallengeTierItemViewHolder
            val zero = 2 % 2
            val first = oddCounter + 65
            evenCounter = first % 128
            val firstParity = first % 2
            // Reading value runs buildResolver on first access only; later calls return the stored
            // loader.
            val value = viewHolder.resolver.value
            val second = oddCounter + 91
            evenCounter = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        @JvmStatic
        fun badgeImageOf(projection: ChallengeTierItemViewHolder): SimpleDraweeView {
            val zero = 2 % 2
            val first = oddCounter + 47
            evenCounter = first % 128
            val firstParity = first % 2
            val badgeView = projection.badgeView
            if (firstParity != 0) {
                val crash = 94 / 0
            }
            return badgeView
        }
    }
}
