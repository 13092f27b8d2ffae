/*
 * Computes the current window's bounds in pixels for an Activity, picking a strategy by API level
 * and wrapping the result in a BoundsResult. On Q and P it reads the hidden
 * Configuration.windowConfiguration by reflection, and falls back to Display.getRectSize when that
 * fails. It then widens the rectangle toward the real display size by the navigation bar height
 * and by display cutout safe insets. N uses getRectSize plus the navigation bar correction, and
 * older releases use the real display size alone. Caught reflection errors are logged under TAG
 * rather than thrown.
 */
package o

import android.app.Activity
import app.DisplayCutoutHelper
import app.MultiWindowChecker
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.Display
import android.view.DisplayCutout
import java.lang.reflect.InvocationTargetException

/**
 * Functionality similar to [WindowManager] and [WindowMetricsCalculator]. Provides the real size
 * of the device screen.
 *
 */
internal object WindowBoundsHelper : BadgeProvider {

    private val TAG = "WindowMetricsCalculatorCompat"

    /**
     * Returns [BoundsResult] describing bounds of the window.
     *
     * @param activity `Activity` from which to retrieve metrics
     * @return [BoundsResult] of the window corresponding to the given `Activity`
     */
    override fun createBadge(activity: Activity): BoundsResult {
        // Checks run from newest to oldest level, so an API 29 device skips the R branch and takes
        // getWindowConfigBounds, while API 30 and above delegate to WindowMetricsApi30.
        val windowBounds: Rect = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetricsApi30.getBoundsApi30(activity)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindowConfigBounds(activity)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getRealBounds(activity)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getBoundsApi24(activity)
        } else {
            getBoundsFromDisplaySize(activity)
        }
        return BoundsResult(windowBounds)
    }

    /**
     * Method is using reflection to read WindowMetrics from WindowConfiguration object using
     * WindowConfiguration.getBounds(). If reflection fails, the method will try to read the bounds
     * with Method getRealBounds
     *
     * @param activity activity to be used
     * @return [Rect] window bounds
     */
    fun getWindowConfigBounds(activity: Activity): Rect {
        val configuration = activity.resources.configuration
        return try {
            val windowConfigurationField =
                Configuration::class.java.getDeclaredField("windowConfiguration")
            // Setting isAccessible lets the field read below succeed even though the field is not
            // part of the public API.
            windowConfigurationField.isAccessible = true
            val windowConfigurationObj = windowConfigurationField[configuration]
            val getWindowBoundsMethod =
                windowConfigurationObj.javaClass.getDeclaredMethod("getBounds")
            val windowMetirics = getWindowBoundsMethod.invoke(windowConfigurationObj) as Rect
            // Returns a copy so callers cannot change the configuration's own Rect.
            Rect(windowMetirics)
        } catch (e: NoSuchFieldException) {
            Log.w(TAG, e)
            getRealBounds(activity)
        } catch (e: NoSuchMethodException) {
            Log.w(TAG, e)
            getRealBounds(activity)
        } catch (e: IllegalAccessException) {
            Log.w(TAG, e)
            getRealBounds(activity)
        } catch (e: InvocationTargetException) {
            Log.w(TAG, e)
            getRealBounds(activity)
        }
    }

    fun getRealBounds(activity: Activity): Rect {
        val bounds = Rect()
        val configuration = activity.resources.configuration
        try {
            val windowConfigurationField =
                Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfigurationField.isAccessible = true
            val windowConfigurationObj = windowConfigurationField[configuration]
            // In multi-window the window's getBounds value is used; otherwise getAppBounds is
            // read.
            if (MultiWindowChecker.isInMultiWindow(activity)) {
                val getBoundsMethod = windowConfigurationObj.javaClass.getDeclaredMethod("getBounds")
                val rect = getBoundsMethod.invoke(windowConfigurationObj) as Rect
                bounds.set(rect)
            } else {
                val getBoundsMethod =
                    windowConfigurationObj.javaClass.getDeclaredMethod("getAppBounds")
                val rect = getBoundsMethod.invoke(windowConfigurationObj) as Rect
                bounds.set(rect)
            }
        } catch (e: NoSuchFieldException) {
            Log.w(TAG, e)
            readDisplayRectSize(activity, bounds)
        } catch (e: NoSuchMethodException) {
            Log.w(TAG, e)
            readDisplayRectSize(activity, bounds)
        } catch (e: IllegalAccessException) {
            Log.w(TAG, e)
            readDisplayRectSize(activity, bounds)
        } catch (e: InvocationTargetException) {
            Log.w(TAG, e)
            readDisplayRectSize(activity, bounds)
        }
        val defaultDisplay = activity.windowManager.defaultDisplay
        val realSizeRect = Point()
        val sizeReader: DisplaySizeGetter = DisplaySizeGetter
        sizeReader.fillRealSize(defaultDisplay, realSizeRect)
        if (!MultiWindowChecker.isInMultiWindow(activity)) {
            val bottom = getNavigationBarHeight(activity)
            // Widen by the navigation bar when that makes an edge meet the real display size. For
            // example, bottom 2280 plus a 120 px bar equals a real height of 2400, so bottom
            // becomes 2400. The same test on right covers a side bar, and a left edge equal to the
            // bar height is reset to 0.
            if (bounds.bottom + bottom == realSizeRect.y) {
                bounds.bottom = bounds.bottom + bottom
            } else if (bounds.right + bottom == realSizeRect.x) {
                bounds.right = bounds.right + bottom
            } else if (bounds.left == bottom) {
                bounds.left = 0
            }
        }

        // Extend edges that stop at a display cutout's safe inset out to the display edge
        if (bounds.width() < realSizeRect.x || bounds.height() < realSizeRect.y) {
            if (!MultiWindowChecker.isInMultiWindow(activity)) {
                val cutout = getDisplayCutout(defaultDisplay)
                if (cutout != null) {
                    // Each edge is extended only when its gap to the display edge equals the
                    // cutout's safe inset on that side, e.g. top 80 with a top inset of 80 becomes
                    // 0.
                    if (bounds.left == DisplayCutoutHelper.safeInsetLeft(cutout)) {
                        bounds.left = 0
                    }
                    if (realSizeRect.x - bounds.right == DisplayCutoutHelper.safeInsetRight(cutout)) {
                        bounds.right = bounds.right + DisplayCutoutHelper.safeInsetRight(cutout)
                    }
                    if (bounds.top == DisplayCutoutHelper.safeInsetTop(cutout)) {
                        bounds.top = 0
                    }
                    if (realSizeRect.y - bounds.bottom == DisplayCutoutHelper.safeInsetBottom(cutout)) {
                        bounds.bottom =
                            bounds.bottom + DisplayCutoutHelper.safeInsetBottom(cutout)
                    }
                }
            }
        }
        return bounds
    }

    /**
     * getRectSize fills bounds in place, replacing whatever the reflection path may have set
     * before failing.
     */
    private fun readDisplayRectSize(activity: Activity, bounds: Rect) {
        val defaultDisplay = activity.windowManager.defaultDisplay
        defaultDisplay.getRectSize(bounds)
    }

    /**
     * Method is using Display.getRectSize() and will provide gray area if device navigation bar is
     * visible
     *
     * @param activity activity to be used
     * @return [Rect] window bounds
     */
    fun getBoundsApi24(activity: Activity): Rect {
        // Starts from getRectSize and, outside multi-window, adds the navigation bar height to the
        // bottom or right edge when the sum equals the real display size. Unlike getRealBounds,
        // there is no left-edge or cutout handling.
        val result = Rect()
        val defaultDisplay = activity.windowManager.defaultDisplay
        defaultDisplay.getRectSize(result)
        if (!MultiWindowChecker.isInMultiWindow(activity)) {
            val realSizeRect = getRealSize(defaultDisplay)
            val bottom = getNavigationBarHeight(activity)
            if (result.bottom + bottom == realSizeRect.y) {
                result.bottom = result.bottom + bottom
            } else if (result.right + bottom == realSizeRect.x) {
                result.right = result.right + bottom
            }
        }
        return result
    }

    /**
     * Specific method for case when device is of pre API 24 version and should read display size to
     * determine window size. This option is missing displayCutouts
     *
     * @param activity activity to be used
     * @return [Rect] window bounds
     */
    fun getBoundsFromDisplaySize(activity: Activity): Rect {
        val defaultDisplay = activity.windowManager.defaultDisplay
        val result = getRealSize(defaultDisplay)
        val result2 = Rect()
        // A zero real width or height is treated as unavailable and the display rect size is used
        // instead; otherwise the rectangle spans from 0,0 to the real size.
        if (result.x == 0 || result.y == 0) {
            defaultDisplay.getRectSize(result2)
        } else {
            result2.right = result.x
            result2.bottom = result.y
        }
        return result2
    }

    /**
     * Shared by getBoundsApi24 and getBoundsFromDisplaySize, while getRealBounds repeats these
     * steps inline.
     */
    fun getRealSize(display: Display): Point {
        val realSizeRect = Point()
        val sizeReader: DisplaySizeGetter = DisplaySizeGetter
        sizeReader.fillRealSize(display, realSizeRect)
        return realSizeRect
    }

    /**
     * Get device bottom navigation height
     * @param context context to be used
     * @return gray area size
     */
    private fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId =
            resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the platform has no navigation_bar_height dimen, giving a
        // height of 0 so the edge checks in getRealBounds and getBoundsApi24 change nothing.
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    /**
     * Obtains the cutout by building a DisplayInfo reflectively, filling it through
     * Display.getDisplayInfo and reading its displayCutout field. Returns null when any listed
     * reflection step fails or the field does not hold a DisplayCutout.
     */
    private fun getDisplayCutout(display: Display): DisplayCutout? {
        try {
            val displayInfoClass = Class.forName("android.view.DisplayInfo")
            val displayInfoConstructor = displayInfoClass.getConstructor()
            displayInfoConstructor.isAccessible = true
            val displayInfo = displayInfoConstructor.newInstance()
            val displayMethod =
                display.javaClass.getDeclaredMethod("getDisplayInfo", displayInfoClass)
            displayMethod.isAccessible = true
            displayMethod.invoke(display, displayInfo)
            val displayCutoutField = displayInfoClass.getDeclaredField("displayCutout")
            displayCutoutField.isAccessible = true
            val cutoutObject = displayCutoutField[displayInfo]
            if (cutoutObject is DisplayCutout) {
                return cutoutObject
            }
        } catch (e: ClassNotFoundException) {
            Log.w(TAG, e)
        } catch (e: NoSuchMethodException) {
            Log.w(TAG, e)
        } catch (e: NoSuchFieldException) {
            Log.w(TAG, e)
        } catch (e: IllegalAccessException) {
            Log.w(TAG, e)
        } catch (e: InvocationTargetException) {
            Log.w(TAG, e)
        } catch (e: InstantiationException) {
            Log.w(TAG, e)
        }
        return null
    }
}
