/*
 * Hands unhandled key events to a held dispatcher and nests two helpers: an analytics event named
 * "Viewed Members You Follow List" and a view holder that fills a class plan row from a
 * RideSegment. Each nested class declares its own companion counter and pending pair, which shadow
 * the outer pair, so each class steps only its own. In the view holder, the layout is chosen once
 * at construction, views are resolved by id through the binder, and the icon's image request is
 * built on first use. bind() then pushes one segment's data into those views.
 */
package app

import analytics.AnalyticsEvent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.RideSegment

/**
 * Bridges ViewCompat's unhandled-key callback to the held dispatcher; the Boolean it returns is
 * what the view system takes as whether the event was consumed.
 */
class UnhandledKeyEventListener(@JvmField val dispatcher: UnhandledKeyDispatcher) : ViewCompat.OnUnhandledKeyEventListenerCompat {
    override fun onUnhandledKeyEvent(v: View, event: KeyEvent): Boolean {
        // Only this method touches the outer pair, and it never writes pending, so with pending at
        // 0 the step is 23, which is odd; the first branch returns the dispatch result and counter
        // becomes 23.
        val step = pending + 23
        counter = step % 128

        val dispatchResult: Boolean
        if (step % 2 != 0) {
            dispatchResult = UnhandledKeyDispatcher.dispatch(dispatcher, v, event)
        } else {
            dispatchResult = UnhandledKeyDispatcher.dispatch(dispatcher, v, event)
            throw ArithmeticException()
        }
        return dispatchResult
    }

    companion object {
        // Call counters; on some step parities a call ends in a deliberate exception.
        private var counter: Int = 1
        private var pending: Int = 0
    }

    /**
     * Properties from the context are copied first; "Percent Tracks Explicit" is added only when
     * the flag is true, and its value may be null because the parameter is an Int?.
     */
    open class ViewedMembersYouFollowListEvent(context: PropertySource, currentClassTrackPercent: Int?, isClassTrackPercentExplicitlySet: Boolean) : AnalyticsEvent() {
        override fun getName(): String {
                // Worked case: after the companion init, pending is 64, and construction leaves
                // counter at 123, so the step is 144, which is even; the name is returned and
                // pending becomes 16.
                val step = counter + 21
                pending = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return "Viewed Members You Follow List"
            }

        init {
            putAllProperties(context.values())
            if (isClassTrackPercentExplicitlySet) {
                putProperty("Percent Tracks Explicit", currentClassTrackPercent)
                val step = pending + 37
                counter = step % 128
            }
            // Runs whether or not the flag is set, so it overwrites the counter value stored in
            // the branch above.
            val step = pending + 59
            counter = step % 128
        }

        companion object {
            // Call counters; on some step parities a call ends in a deliberate exception.
            private var counter: Int = 1
            private var pending: Int = 0

            init {
                // The companion starts with counter 1, so the step is 64, which is even; nothing
                // is thrown and pending starts at 64.
                val step = counter + 63
                pending = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * The layout resource is fixed when the holder is built, views are fetched by id on each
     * getter call, and one image request per holder is reused for every bind.
     */
    class ClassPlanItemViewHolder @InjectConstructor constructor(private val formatter: TitleFormatter, private val imageLoader: ImageLoader,
                                    toggled: FeatureToggles) : ViewHolderBase() {

        /**
         * Holds the layout id chosen in init; the getter returns the backing field after stepping
         * the counters.
         */
        val classPlanItemRes: Int
            get() {
                val step = counter + 51
                pending = step % 128
                val result = field
                if (step % 2 != 0) {
                    throw ArithmeticException()
                }
                val next = pending + 37
                counter = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }

        init {
            // An enabled toggle selects the newer class_plan_item layout, otherwise
            // class_plan_item_old is used, and the choice cannot change afterwards.
            if (FeatureChecks.isEnabled(toggled)) {
                classPlanItemRes = R.layout.class_plan_item
                val step = pending + 85
                counter = step % 128
            } else {
                classPlanItemRes = R.layout.class_plan_item_old
                val step = pending + 87
                counter = step % 128
            }
        }

        private val iconProperty = viewBinder.required(R.id.class_plan_item_icon, SimpleDraweeView::class)

        private val icon: SimpleDraweeView
            get() {
                val step = pending + 5
                counter = step % 128
                return iconProperty.getValue(this, ::icon)
            }

        private val lengthProperty = viewBinder.required(R.id.class_plan_item_length, TextView::class)

        private val length: TextView
            get() {
                val step = counter + 45
                pending = step % 128
                val result = lengthProperty.getValue(this, ::length)
                val next = pending + 79
                counter = next % 128
                return result
            }

        private val nameProperty = viewBinder.required(R.id.class_plan_name, TextView::class)

        private val name: TextView
            get() {
                val step = pending + 85
                counter = step % 128
                if (step % 2 == 0) {
                    throw ArrayIndexOutOfBoundsException(4)
                }
                return nameProperty.getValue(this, ::name)
            }

        /**
         * Bound as optional, so the view may be absent from the chosen layout; this is why
         * movements is nullable and bind guards it with safe calls.
         */
        private val movementsProperty = viewBinder.optional(R.id.class_plan_movements, TextView::class)

        private val movements: TextView?
            get() {
                val step = pending + 49
                counter = step % 128
                if (step % 2 == 0) {
                    throw ArrayIndexOutOfBoundsException(4)
                }
                return movementsProperty.getValue(this, ::movements)
            }

        /**
         * The request is built at most once per holder, on the first read of currentRequest,
         * through buildRequest, iconForRequest and then the icon getter, so the icon view is
         * looked up at that moment.
         */
        private val resolvedRequest: Lazy<ImageRequest> = lazy {
            val step = lazyPending + 39
            lazyCounter = step % 128
            val req = buildRequest()
            val next = lazyPending + 5
            lazyCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            req
        }

        private val currentRequest: ImageRequest
            get() {
                val step = counter + 63
                pending = step % 128
                val result = resolvedRequest.value
                val next = pending + 47
                counter = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }

        /**
         * Wraps the icon view in an ImageRequest; it steps the lazy-only counter pair, kept apart
         * from the pair the getters use.
         */
        private fun buildRequest(): ImageRequest {
            val step = lazyPending + 115
            lazyCounter = step % 128
            val result = ImageRequests.create(iconForRequest())
            val next = lazyCounter + 71
            lazyPending = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException()
            }
            return result
        }

        private fun iconForRequest(): SimpleDraweeView {
            val step = pending + 87
            counter = step % 128
            val view = icon
            val next = pending + 105
            counter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return view
        }

        /**
         * Order per call: the icon URL is loaded through the cached request, then the length text,
         * the name text and its visibility, and finally the movement label and its visibility.
         */
        fun bind(segment: RideSegment) {
            currentRequest.loadUrl(segment.iconUrl)

            // The formatter receives the whole segment plus a true flag; the text shown depends
            // entirely on TitleFormatter.
            length.text = formatter.format(segment, true)
            name.text = segment.name
            val isNameEmpty: Boolean
            if (segment.name.isEmpty()) {
                isNameEmpty = true
            } else {
                val step = pending + 73
                counter = step % 128
                isNameEmpty = false
            }
            // An empty name hides the name view; any other name shows it.
            if (isNameEmpty) {
                val step = pending + 105
                counter = step % 128
                name.visibility = View.GONE
            } else {
                name.visibility = View.VISIBLE
            }
            // The count feeds the plural resource twice, once to pick the quantity form and once
            // as the format argument; for example, 3 subsegments select the plural form and fill
            // in 3.
            val movementCount = segment.subsegmentsV2.size
            movements?.text = containerView.context.resources.getQuantityString(R.plurals.number_movements, movementCount, movementCount)
            // The label is shown only when the image loader has the default cache file and there
            // is at least one movement; the file present with 3 movements shows it, while the file
            // present with 0 movements, or the file missing, hides it.
            movements?.let {
                var isVideoEnabled = true
                if (imageLoader.hasFile(LoaderRegistry.defaultCacheFile())) {
                    val step = pending + 119
                    counter = step % 128
                    if (step % 2 == 0) {
                        throw ArithmeticException()
                    }
                    if (movementCount <= 0) {
                        isVideoEnabled = false
                    }
                } else {
                    isVideoEnabled = false
                }

                Views.setVisible(it, isVideoEnabled)
            }
        }

        companion object {
            // Call counters; on some step parities a call ends in a deliberate exception.
            private var counter: Int = 1
            private var pending: Int = 0
            private var lazyCounter: Int = 1
            private var lazyPending: Int = 0

            init {
                // The holder's companion starts with counter 1, so the step is 76, which is even;
                // no exception is thrown and pending starts at 76.
                val step = counter + 75
                pending = step % 128
                if (step % 2 != 0) {
                    throw ArithmeticException()
                }
            }
        }
    }
}
