/*
 * Shows a hero image in a SimpleDraweeView, the delegate's bound root view. setPendingUrl stores a
 * URL and loads it into that view straight away. Once views are bound, a centre-cropped
 * placeholder is set, and a window-insets listener reloads the stored URL on each callback. The
 * view is resolved through a lazy backed by HeroViewLambda, so the root is cast on first access
 * and then cached.
 */
package app

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import o.ViewDelegate
import o.BoundViews

class CollectionHeroImageDelegate @InjectConstructor constructor() : ViewDelegate() {
    companion object {
        private var nextSlot = 0
        private var sequence = 1
        private var insetsState = 1
        private var insetsPhase = 0

        @JvmStatic
        fun refreshImage(delegate: CollectionHeroImageDelegate) {
            val next = nextSlot + 85
            sequence = next % 128
            delegate.loadPendingUrl()
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            sequence = (nextSlot + 87) % 128
        }
    }

    private var pendingUrl: String? = null
    private val viewLazy: Lazy<SimpleDraweeView> = lazy(HeroViewLambda(this))

    private fun heroView(): SimpleDraweeView {
        nextSlot = (sequence + 35) % 128
        val view = viewLazy.value
        val next = sequence + 37
        nextSlot = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return view
    }

    override fun onViewsBound(views: BoundViews) {
        super.onViewsBound(views)
        // CENTER_CROP makes the default background fill the view until the network image arrives.
        heroView().hierarchy.setPlaceholderImage(CoreR.drawable.hero_default_background, ScalingUtils.ScaleType.CENTER_CROP)
        // Runs on each insets dispatch and reloads the stored URL; both callback parameters are
        // ignored.
        heroView().onWindowInsets { _, _ ->
            insetsState = (insetsPhase + 45) % 128
            val next = insetsState + 73
            insetsPhase = next % 128
            if (next % 2 != 0) {
                refreshImage(this)
                throw NullPointerException()
            }
            refreshImage(this)
            val after = insetsPhase + 119
            insetsState = after % 128
            if (after % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val last = insetsPhase + 11
            insetsState = last % 128
            if (last % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        val next = sequence + 111
        nextSlot = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun setPendingUrl(url: String?) {
        val next = sequence + 75
        nextSlot = next % 128
        // The URL is stored before loading so that later insets callbacks reload the same one. A
        // null clears it, and no load is started.
        pendingUrl = url
        loadPendingUrl()
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        nextSlot = (sequence + 67) % 128
    }

    private fun loadPendingUrl() {
        val next = nextSlot + 35
        sequence = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val url = pendingUrl
        if (url != null) {
            // Builds a request for the hero view with imageRequest and hands it to loadImage with
            // the URL; nothing happens while pendingUrl is null.
            loadImage(imageRequest(heroView()), url)
            sequence = (nextSlot + 103) % 128
        }
    }

    private class HeroViewLambda(private val owner: CollectionHeroImageDelegate) :
        Lambda<SimpleDraweeView>(0), Function0<SimpleDraweeView> {
        companion object {
            private var state = 1
            private var phase = 0
        }

        fun heroRoot(): SimpleDraweeView {
            val next = state + 9
            phase = next % 128
            // Throws ClassCastException if the delegate's root is not a SimpleDraweeView.
            val view = owner.root as SimpleDraweeView
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return view
        }

        override fun invoke(): SimpleDraweeView {
            state = (phase + 89) % 128
            val view = heroRoot()
            val next = phase + 33
            state = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return view
        }
    }
}
