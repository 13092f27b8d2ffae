/*
 * Reads an Activity's splash-screen theme attributes and holds back drawing of its content view
 * until a caller-supplied gate opens. installSplash builds the controller, which picks a helper by
 * SDK level (API 31 and up gets SplashHelperApi31), and immediately applies attributes, which
 * switches to the post-splash theme. attach then registers a pre-draw listener that cancels frames
 * while DrawGate.isBlocked() returns true and removes itself on the first frame it lets through.
 * On API 31 and up the helper also watches the decor view for a SplashScreenView and derives
 * enabled from its insets.
 */
package common

import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.window.SplashScreenView
import o.PlatformBuilders

class SplashScreenController private constructor(
    activity: Activity
) {
    /**
     * The helper is chosen once, at construction; Build.VERSION_CODES.S is API 31.
     */
    private val helper: SplashHelper =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            SplashHelperApi31(activity) else SplashHelper(activity)

    fun attach(gate: DrawGate) {
        helper.attach(gate)
    }

    private fun applySplashAttributes() {
        helper.applySplashAttributes()
    }

    private open class SplashHelper(val activity: Activity) {

        private var splashIcon: Drawable? = null
        private var splashBackgroundRes: Int? = null
        private var splashBackgroundColor: Int? = null
        private var iconWithBackground = false
        private var postSplashThemeRes: Int = Resources.ID_NULL
        private var pendingInsets: SplashViewProvider? = null
        private var pendingCallback: InsetsCallback? = null

        /**
         * The default gate never blocks; attach replaces it before any listener consults it.
         */
        var gate: DrawGate = DrawGate { false }

        open fun applySplashAttributes() {
            // One TypedValue is reused, so each resolved field is copied out before the next
            // resolveAttribute overwrites it.
            val value = TypedValue()
            val theme = activity.theme

            if (theme.resolveAttribute(
                    SplashScreenR.attr.windowSplashScreenBackground,
                    value,
                    true
                )
            ) {
                splashBackgroundRes = value.resourceId
                splashBackgroundColor = value.data
            }

            if (theme.resolveAttribute(
                    SplashScreenR.attr.windowSplashScreenAnimatedIcon,
                    value,
                    true
                )
            ) {
                splashIcon = theme.getDrawable(value.resourceId)
            }

            if (theme.resolveAttribute(
                    SplashScreenR.attr.splashScreenIconSize,
                    value,
                    true
                )
            ) {
                // This is true only when the resolved dimension is exactly the with-background
                // icon size resource.
                iconWithBackground =
                    value.resourceId == SplashScreenR.dimen.splashscreen_icon_size_with_background
            }

            // It runs last, so every splash attribute is read before setTheme swaps the theme.
            applyPostSplashTheme(theme, value)
        }

        protected fun applyPostSplashTheme(theme: Resources.Theme, value: TypedValue) {
            if (theme.resolveAttribute(
                    SplashScreenR.attr.postSplashScreenTheme,
                    value,
                    true
                )
            ) {
                postSplashThemeRes = value.resourceId
                // ID_NULL (0) means no post-splash theme was given, so the current theme is kept.
                if (postSplashThemeRes != Resources.ID_NULL) {
                    activity.setTheme(postSplashThemeRes)
                }
            }
        }

        open fun attach(gate: DrawGate) {
            this.gate = gate
            // The !! throws if the content view is not found.
            val content = activity.findViewById<View>(android.R.id.content)!!
            content.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Returning false cancels this frame but keeps the listener, so the gate
                        // is asked again on the next pre-draw.
                        if (this@SplashHelper.gate.isBlocked()) return false
                        content.viewTreeObserver.removeOnPreDrawListener(this)
                        // Insets are handed on only after the gate has opened.
                        pendingInsets?.let { applyInsets(it) }
                        return true
                    }
                }
            )
        }

        fun applyInsets(insets: SplashViewProvider) {
            // pendingCallback is cleared before posting, so a second call returns early and the
            // callback fires at most once.
            val callback = pendingCallback ?: return
            pendingCallback = null
            // The callback waits for the next animation frame, after the splash view has been
            // moved to the front.
            insets.splashView().postOnAnimation {
                insets.splashView().bringToFront()
                callback.onReady(insets)
            }
        }
    }

    private class SplashHelperApi31(activity: Activity) :
        SplashHelper(activity) {

        /**
         * This stays true until a SplashScreenView child is seen.
         */
        var enabled: Boolean = true
        private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null
        private val hierarchyListener =
            object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View?, child: View?) {
                    // Only the first SplashScreenView counts, because the listener then removes
                    // itself from the decor view.
                    if (child is SplashScreenView) {
                        enabled = computeEnabled(child)
                        (activity.window.decorView as ViewGroup)
                            .setOnHierarchyChangeListener(null)
                    }
                }

                override fun onChildViewRemoved(parent: View?, child: View?) {}
            }

        /**
         * Unlike the base helper, no splash attributes are read here; only the post-splash theme
         * is applied and decor children are watched.
         */
        override fun applySplashAttributes() {
            val theme = activity.theme
            applyPostSplashTheme(theme, TypedValue())
            (activity.window.decorView as ViewGroup)
                .setOnHierarchyChangeListener(hierarchyListener)
        }

        override fun attach(gate: DrawGate) {
            this.gate = gate
            val content = activity.findViewById<View>(android.R.id.content)!!
            val viewTreeObserver = content.viewTreeObserver
            // On re-attach, the earlier listener is removed so a single gate check stays
            // registered; removing from a dead observer would throw, hence the isAlive check.
            if (preDrawListener != null) {
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                }
            }
            val listener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (this@SplashHelperApi31.gate.isBlocked()) return false
                    // The observer is fetched again here because the one captured at attach time
                    // may no longer be alive.
                    content.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            }
            preDrawListener = listener
            viewTreeObserver.addOnPreDrawListener(listener)
        }

        // True if the root view changes the given insets or leaves a non-empty rect
        fun computeEnabled(view: SplashScreenView): Boolean {
            val insets = PlatformBuilders.newWindowInsetsBuilder().build()
            // The rect starts as the widest possible bounds, which is not empty since left <
            // right. If the call leaves it untouched, !rect.isEmpty is true; if it is set to
            // 0,0,0,0, it is empty and only the identity test decides.
            val rect =
                Rect(
                    Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE
                )
            // This is an identity check: any returned WindowInsets object other than the one
            // passed in counts as changed.
            return insets !== view.rootView
                .computeSystemWindowInsets(insets, rect) || !rect.isEmpty
        }
    }

    fun interface InsetsCallback {
        fun onReady(insets: SplashViewProvider)
    }

    /**
     * As fun interfaces, both can be given as lambdas, as in DrawGate { false }.
     */
    fun interface DrawGate {
        fun isBlocked(): Boolean
    }

    companion object {

        @JvmStatic
        fun Activity.installSplash(): SplashScreenController {
            // Attributes are applied before the controller is returned, so the theme switch
            // happens before the caller can attach a gate.
            return SplashScreenController(this).apply {
                applySplashAttributes()
            }
        }
    }
}
