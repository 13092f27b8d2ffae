/*
 * Adapts one Ride and its user class info into a Hero view. createView builds the Hero, bind
 * pushes the ride, flags, listeners and optional preview settings onto it, and unbind resets it.
 * The head values are fixed at construction and returned through getHeadValues. Each method also
 * advances the companion counters stateA and stateB, which all instances share.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.classthumbnail.digital.hero.Hero
import com.raltabex.dto.Ride
import java.io.Serializable

public class HeroEpoxyModel(
    id: String,
    private val ride: Ride,
    private val userClassInfo: UserClassInfo,
    private val canShowBookmark: Boolean,
    private val canShowTakenIndicator: Boolean,
    private val previewConfig: PreviewConfig?,
    private val classPreviewListener: ClassPreviewListener,
    private val clickAction: () -> Unit,
) : BaseModel(id) {

    /**
     * Three slots: 0 holds the ride, 1 holds the describe() result of the class info, and 2 holds
     * the preview video URL, or null when there is no preview config.
     */
    private val headValues: Array<Serializable?>

    init {
        val values = arrayOfNulls<Serializable>(3)

        values[0] = ride
        // Stores the description produced at construction, not the UserClassInfo object.
        values[1] = userClassInfo.describe()

        val videoUrl: String?
        if (previewConfig != null) {
            videoUrl = previewConfig.videoUrl()
            stateA = (stateB + 19) % 128
        } else {
            stateA = (stateB + 71) % 128
            videoUrl = null
        }
        values[2] = videoUrl

        headValues = values
    }

    override fun bind(view: Any) {
        stateA = (stateB + 115) % 128

        // The cast throws ClassCastException if the view passed in is not a Hero, so it relies on
        // createView having built it.
        bindHero(view as Hero)

        stateB = (stateA + 31) % 128
    }

    override fun createView(context: Context): View {
        val first = stateB + 43
        stateA = first % 128

        val view: View = createHero(context)
        if (first % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }

        val second = stateB + 31
        stateA = second % 128
        if (second % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }

        return view
    }

    override fun unbind(view: Any) {
        stateB = (stateA + 119) % 128

        unbindHero(view as Hero)

        stateA = (stateB + 43) % 128
    }

    override fun getHeadValues(): Array<out Any?> {
        stateB = (stateA + 11) % 128

        val values = getValues()

        val next = stateB + 113
        stateA = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }

        return values
    }

    fun createHero(context: Context): Hero {
        val hero = Hero(context)

        val next = stateA + 125
        stateB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }

        return hero
    }

    fun unbindHero(hero: Hero) {
        val next = stateB + 15
        stateA = next % 128
        if (next % 2 == 0) {
            hero.reset()
            throw NullPointerException()
        }

        hero.reset()

        stateA = (stateB + 113) % 128
    }

    fun bindHero(hero: Hero) {
        stateA = (stateB + 105) % 128

        // True exactly when a preview config exists. It drives both the preview button and the
        // hero icons below.
        val hasPreview: Boolean
        if (previewConfig != null) {
            stateA = (stateB + 53) % 128
            hasPreview = true
        } else {
            hasPreview = false
        }

        // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES, so accessibility services treat the hero as
        // important.
        hero.setImportantForAccessibility(1)
        // The listener routes through the companion handleClick, which ends by invoking the
        // constructor's clickAction. The clicked view is passed along but never read.
        hero.setBookmarkClickListener { view -> handleClick(this, view) }

        val isPlayable: Boolean
        if (previewConfig != null) {
            // Without a config the visibility call gets (false, false). With one it gets (true,
            // isPlayable()).
            isPlayable = previewConfig.isPlayable()
            stateB = (stateA + 47) % 128
        } else {
            isPlayable = false
        }

        hero.setPlayClassPreviewVisibility(hasPreview, isPlayable)

        hero.setCanShowBookmark(canShowBookmark)
        hero.setCanShowTakenIndicator(canShowTakenIndicator)

        hero.setClass(ride)
        hero.setUserClassInfo(userClassInfo)
        hero.setHeroIconsVisibility(hasPreview)

        hero.setClassPreviewListener(classPreviewListener)

        // Autoplay defaults to true when there is no preview config.
        hero.setShouldAutoplayClassPreviews(previewConfig?.shouldAutoplay() ?: true)

        // The URL is read from the config again on every bind rather than taken from headValues.
        var videoUrl: String? = null
        if (previewConfig != null) {
            stateA = (stateB + 5) % 128
            videoUrl = previewConfig.videoUrl()
        }
        hero.setVideoUrl(videoUrl)
    }

    /**
     * Returns the array built in init itself, not a copy, so every caller shares the same
     * instance.
     */
    protected fun getValues(): Array<Serializable?> {
        val current = stateA
        stateB = (current + 123) % 128

        val values = headValues

        val next = current + 71
        stateB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }

        return values
    }

    companion object {

        // Shared call counters; some of their values make the calls above fail.
        private var stateA = 1
        private var stateB = 0

        /**
         * Runs the constructor's clickAction. The view argument is unused.
         */
        private fun invokeClickAction(model: HeroEpoxyModel, view: View) {
            val next = stateB + 93
            stateA = next % 128
            if (next % 2 == 0) {
                model.clickAction.invoke()
                throw NullPointerException()
            }

            model.clickAction.invoke()

            stateA = (stateB + 75) % 128
        }

        /**
         * Static entry point reached from the bookmark listener set in bindHero.
         */
        @JvmStatic
        fun handleClick(model: HeroEpoxyModel, view: View) {
            stateA = (stateB + 107) % 128

            invokeClickAction(model, view)

            stateA = (stateB + 91) % 128
        }
    }
}
