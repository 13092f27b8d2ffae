/*
 * Holds fixed settings, mostly as public Java fields, and decides for each position whether a dot
 * is visible.
 */
package o

import android.content.Context
import android.content.Intent
import java.io.File
import java.io.InputStream
import java.util.concurrent.Callable
import java.util.concurrent.Executor

open class VisibleDotConfig(
    @JvmField val context: Context,
    @JvmField val label: String?,
    @JvmField val style: LineOutput.Style,
    @JvmField val kind: LandingFragment.Kind,
    @JvmField val items: List<LandingFragment.Item>?,
    @JvmField val enabled: Boolean,
    @JvmField val options: LandingFragment.Options,
    @JvmField val executor: Executor,
    @JvmField val backgroundExecutor: Executor,
    @JvmField val intent: Intent?,
    @JvmField val logEnabled: Boolean,
    @JvmField val clampToRange: Boolean,
    private val excluded: Set<Int>?,
    @JvmField val tag: String?,
    @JvmField val cacheFile: File?,
    @JvmField val inputProvider: Callable<InputStream>?,
    @JvmField val mode: LandingFragment.Mode?,
    @JvmField val extras: List<Any>,
    @JvmField val parsers: List<PathParser>
) {
    /**
     * Returns false when clampToRange is on and position lies past start. Otherwise a dot is
     * visible only if logging is on and position is not in excluded, and a null set excludes
     * nothing. Example: with clampToRange true and start 3, position 5 gives false.
     */
    open fun isVisibleDot(position: Int, start: Int): Boolean {
        return when {
            position > start && clampToRange -> false
            else -> logEnabled && excluded?.contains(position) != true
        }
    }

    /**
     * Computed once at construction, so it reflects intent as passed in.
     */
    @JvmField
    val hasIntent: Boolean = intent != null
}
