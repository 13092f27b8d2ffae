package o

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import common.withParameter
import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher

// What the program onboarding screen (ProgramOnboardingFragment, ProgramOnboardingDelegate) calls.

/** The inflater helpers under the name the onboarding fragment calls them by. */
typealias InflaterCloner = InflaterHelper

/** The base of the onboarding screens' delegates: a view delegate bound to the fragment's view. */
typealias BaseOnboardingFragment = ViewDelegate

/** The lifecycle owner of an onboarding delegate's views. */
typealias DelegateOwner = androidx.lifecycle.LifecycleOwner

/** [fragment] with [parameter] stored in its arguments, where its view model reads it. */
fun <F : Fragment> bindArguments(fragment: F, parameter: android.os.Parcelable): F = fragment.withParameter(parameter)

/** What the onboarding shows once loaded: the instructor's image above the carousel's slides. */
data class OnboardingContent(val instructorImageUrl: String?, val slides: List<OnboardingSlide>)

/** One page of the onboarding carousel. */
data class OnboardingSlide(val title: String, val subtitle: String?)

/** Runs [action] with the value of a loaded [LoadedValue]; does nothing in its other states. */
inline fun <T, E> LoadedValue<T, E>.onSuccess(action: (T, LoadedValue<T, E>) -> Unit): LoadedValue<T, E> {
    if (this is LoadedValue.Success) action(value, this)
    return this
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.enable() {
    isEnabled = true
}

fun View.visibleIf(shown: Boolean) {
    visibility = if (shown) View.VISIBLE else View.GONE
}

/** Sets the view's laid-out width and height in pixels. */
fun View.resize(width: Int, height: Int) {
    layoutParams = layoutParams.also {
        it.width = width
        it.height = height
    }
}

/**
 * Shows the view by fading it in (from transparent when [fromTransparent], else from its current
 * alpha); without [animate] it shows at once. With [enableAfter] it is disabled while fading and
 * enabled once shown.
 */
fun View.fadeIn(fromTransparent: Boolean, animate: Boolean, enableAfter: Boolean = false) {
    if (fromTransparent) alpha = 0f
    if (enableAfter) isEnabled = false
    visibility = View.VISIBLE
    val end = Runnable { if (enableAfter) isEnabled = true }
    if (animate) {
        animate().alpha(1f).setDuration(250L).withEndAction(end).start()
    } else {
        alpha = 1f
        end.run()
    }
}

/** Runs [block] with the view and its window insets, once it is laid out when [afterLayout]. */
fun View.applyWindowInsets(afterLayout: Boolean, block: (View, WindowInsetsCompat?) -> Unit) {
    if (afterLayout) {
        doOnLayout { block(it, ViewCompat.getRootWindowInsets(it)) }
    } else {
        block(this, ViewCompat.getRootWindowInsets(this))
    }
}

/** The page indicator follows the onboarding carousel's pages. */
class CarouselPagerAttacher : RecyclerViewAttacher()

/** The onboarding carousel's pages: a card with each slide's title and subtitle. */
class OnboardingCarouselController : TypedEpoxyController<List<OnboardingSlide>>() {
    override fun buildModels(data: List<OnboardingSlide>) {
        data.forEachIndexed { index, slide -> SlideModel(slide).id(index.toLong()).addTo(this) }
    }

    private class SlideModel(private val slide: OnboardingSlide) : EpoxyModel<View>() {
        override fun getDefaultLayout(): Int = R.layout.view_onboarding_card

        override fun bind(view: View) {
            view.findViewById<TextView>(R.id.title).text = slide.title
            view.findViewById<TextView>(R.id.subtitle).apply {
                text = slide.subtitle
                visibleIf(slide.subtitle != null)
            }
        }

        override fun equals(other: Any?): Boolean = other is SlideModel && other.slide == slide && super.equals(other)

        override fun hashCode(): Int = 31 * super.hashCode() + slide.hashCode()
    }
}
