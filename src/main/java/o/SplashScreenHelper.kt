package o

import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.OnHierarchyChangeListener
import android.view.ViewTreeObserver.OnPreDrawListener
import android.window.SplashScreenView
import androidx.core.splashscreen.R

class SplashScreenHelper private constructor(activity: Activity) {
	/**
	 * From API 31 the system draws its own SplashScreenView, so that path only applies the
	 * post-splash theme and watches the decor view.
	 */
	private val impl: Impl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
		Api31Impl(activity)
	} else {
		Impl(activity)
	}

	fun interface KeepOnScreenCondition {
		/**
		 * Returns `true` while the splash screen should stay on screen. It is checked again
		 * before each draw until it returns `false`.
		 *
		 * @return `true` if the splash screen should continue to be shown.
		 */
		fun shouldKeepOnScreen(): Boolean
	}

	fun interface ExitAnimationListener {
		/**
		 * Called with the splash screen view, brought to the front, when the splash screen is
		 * dismissed.
		 *
		 * @param proxy The splash screen view to animate.
		 */
		fun animate(proxy: SplashViewProxy)
	}

	private fun readThemeAttributes() {
		impl.readThemeAttributes()
	}

	/**
	 * Sets the condition that keeps the splash screen on screen while it returns `true`.
	 */
	fun setKeepOnScreenCondition(condition: KeepOnScreenCondition) {
		impl.setKeepOnScreenCondition(condition)
	}

	private open class Impl(val activity: Activity) {
		/**
		 * The default never holds the splash, so the first draw goes ahead.
		 */
		var keepOnScreenCondition = KeepOnScreenCondition {
			var keep = false
			keep
		}
		private var backgroundResId: Int? = null
		private var backgroundColor: Int? = null
		private var animatedIcon: Drawable? = null
		private var iconSizeWithBackground = false
		private var splashViewProxy: SplashViewProxy? = null
		private var postSplashThemeResId = 0
		private var pendingExitAnimation: ExitAnimationListener? = null
		open fun readThemeAttributes() {
			val typedValue = TypedValue()
			val theme = activity.theme
			if (theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)) {
				backgroundResId = typedValue.resourceId
				backgroundColor = typedValue.data
			}
			if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
				animatedIcon = theme.getDrawable(typedValue.resourceId)
			}
			if (theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)) {
				iconSizeWithBackground =
					typedValue.resourceId == R.dimen.splashscreen_icon_size_with_background
			}
			applyPostSplashTheme(theme, typedValue)
		}

		protected fun applyPostSplashTheme(theme: Resources.Theme, value: TypedValue) {
			if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
				postSplashThemeResId = value.resourceId
				// A resource id of 0 means the attribute names no theme, so the current theme is
				// kept.
				if (postSplashThemeResId != 0) {
					activity.setTheme(postSplashThemeResId)
				}
			}
		}

		open fun setKeepOnScreenCondition(condition: KeepOnScreenCondition) {
			keepOnScreenCondition = condition
			val content = activity.findViewById<View>(android.R.id.content)
			// Returning false cancels the frame, so content stays hidden while the condition
			// holds. The listener removes itself the first time it lets a frame through, so later
			// draws skip the check.
			content.viewTreeObserver.addOnPreDrawListener(object : OnPreDrawListener {
				override fun onPreDraw(): Boolean {
					var shouldDraw = false
					if (keepOnScreenCondition.shouldKeepOnScreen()) {
						shouldDraw
					} else {
						content.viewTreeObserver.removeOnPreDrawListener(this)
						val splashViewProxy = splashViewProxy

						if (splashViewProxy != null) {
							startExitAnimation(splashViewProxy)
						}
						shouldDraw = true
					}
					return shouldDraw
				}
			})
		}

		private fun startExitAnimation(proxy: SplashViewProxy) {
			val exitController = pendingExitAnimation
			val isAnimationRequested = exitController != null
			if (!isAnimationRequested) {
				return
			}
			// Cleared before posting so one request animates at most once; the animation runs on
			// the next animation frame.
			pendingExitAnimation = null
			proxy.getView().postOnAnimation { animateExit(proxy, exitController!!) }
		}

		companion object {
			private fun animateExit(splashView: SplashViewProxy, controller: ExitAnimationListener) {
				splashView.getView().bringToFront()
				controller.animate(splashView)
			}
		}
	}

	// Used from API 31, where the system adds a SplashScreenView to the decor view.
	private class Api31Impl(activity: Activity) : Impl(activity) {
		private var preDrawListener: OnPreDrawListener? = null
		/**
		 * Set from hasWindowInsetsChanged when the SplashScreenView is added.
		 */
		private var waitingForSplashScreenView = true
		private val hierarchyChangeListener: OnHierarchyChangeListener

		/**
		 * Checks whether the insets computed for the root view of [view] differ from a newly
		 * built set of window insets.
		 *
		 * @param view the SplashScreenView whose root view computes the insets.
		 * @return true if the computed insets are not the new instance or the local insets are
		 * not empty.
		 */
		private fun hasWindowInsetsChanged(view: SplashScreenView): Boolean {
			val newWindowInsets = WindowInsetsHelper.newWindowInsetsBuilder().build()
			// Starts as the widest possible bounds; computeSystemWindowInsets overwrites it with
			// the local insets.
			val outLocalInsets = Rect(
				Int.MIN_VALUE,
				Int.MIN_VALUE,
				Int.MAX_VALUE,
				Int.MAX_VALUE
			)

			// Simulate an insets dispatch on the root view.
			val insetsResult =
				view.rootView.computeSystemWindowInsets(newWindowInsets, outLocalInsets)
			// Identity check: a different instance means the root view produced its own insets.
			return insetsResult !== newWindowInsets || !outLocalInsets.isEmpty
		}

		override fun readThemeAttributes() {
			val theme = activity.theme
			applyPostSplashTheme(theme, TypedValue())
			val decorView = activity.window.decorView as ViewGroup
			// Detached again once the first SplashScreenView is added, so later children are
			// ignored.
			decorView.setOnHierarchyChangeListener(hierarchyChangeListener)
		}

		override fun setKeepOnScreenCondition(condition: KeepOnScreenCondition) {
			keepOnScreenCondition = condition
			val content = activity.findViewById<View>(android.R.id.content)
			val viewTreeObserver = content.viewTreeObserver
			// Replaces the previous listener so only the latest condition gates drawing. A dead
			// observer throws on removal, hence the isAlive check.
			if (preDrawListener != null && viewTreeObserver.isAlive) {
				viewTreeObserver.removeOnPreDrawListener(preDrawListener)
			}

			preDrawListener = object : OnPreDrawListener {
				override fun onPreDraw(): Boolean {
					if (keepOnScreenCondition.shouldKeepOnScreen()) {
						return false
					}

					content.viewTreeObserver.removeOnPreDrawListener(this)
					return true
				}
			}
			viewTreeObserver.addOnPreDrawListener(preDrawListener)
		}

		init {
			// Set in init, before readThemeAttributes can install it on the decor view.
			hierarchyChangeListener = object : OnHierarchyChangeListener {
				override fun onChildViewAdded(parent: View?, child: View?) {
					if (child is SplashScreenView) {
						waitingForSplashScreenView = hasWindowInsetsChanged(child)
						val decorView = activity.window.decorView as ViewGroup
						decorView.setOnHierarchyChangeListener(null)
					}
				}

				override fun onChildViewRemoved(parent: View?, child: View?) {}
			}
		}
	}

	companion object {
		/**
		 * Creates a helper for this activity and reads its splash screen theme attributes.
		 */
		@JvmStatic
		fun Activity.createSplashScreenHelper(): SplashScreenHelper {
			val helper = SplashScreenHelper(this)
			// Reads attributes right after construction, switching to the post-splash theme when
			// one is set.
			helper.readThemeAttributes()
			return helper
		}
	}
}
