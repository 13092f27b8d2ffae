package shared

import com.calmevan.navigation.common.NavigationSource
import common.GatingAnalytics
import javax.inject.Inject
import kotlin.reflect.KClass

// The using-class-quota sheet's names: its presentation-mode picker, log tag, view model's base,
// lifecycle, navigator and analytics.

typealias UsingClassQuotaSheetViewModel = PresentationModePicker

fun KClass<*>.loggingTag(): String = logTag()

typealias BaseSheetViewModel<P> = common.BaseViewModel<P>

/** A sheet's view model that starts once its module has created it with its arguments. */
interface ScreenLifecycle : o.FeedItemWorkoutClassView {
    fun onStart()

    override fun onViewShown() = onStart()
}

/** Where a sheet's view model goes on: the screen that shows the sheet decides. */
fun interface Navigator {
    fun navigate()
}

/** The gating screens' names in analytics (common.ModalName). */
typealias GatingScreen = common.ModalName

/**
 * Records that a gating screen was viewed, through common.GatingAnalytics: its name, its analytics
 * title, the navigation source and its title's arguments.
 */
class EventLogger @Inject constructor(private val analytics: GatingAnalytics) {
    fun trackScreen(screenName: String, titleResId: Int, source: NavigationSource, args: Array<String>) =
        analytics.trackModalViewed(screenName, titleResId, source, args.joinToString())

    companion object {
        /** Takes the logger and the screen's name, title, source and arguments packed in [args]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun trackScreen(args: Array<Any?>, key: Int, offset: Int, hash: Int): Any? {
            (args[0] as EventLogger).trackScreen(
                args[1] as String, args[2] as Int, args[3] as NavigationSource, args[4] as Array<String>,
            )
            return null
        }
    }
}
