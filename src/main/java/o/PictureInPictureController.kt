/*
 * Decides when the activity may enter picture-in-picture and builds the parameters it hands to the
 * platform. Two flows hold local state: whether the window is in picture-in-picture mode and
 * whether a switch is under way. These are set through setPipActive and dispatchPipState. On
 * Android 12 and up, observePipState joins the playing flow with the global setting and pushes
 * fresh parameters on each change, so the system can enter picture-in-picture automatically.
 * enterPictureInPicture enters immediately, but only when both local flows are false and playing,
 * the setting and canEnterPip all hold.
 */
package o

import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import javax.inject.Inject

/**
 * 画中画控制器 — 管理画中画状态和模式切换。
 *
 * 功能：
 * - 进入画中画模式
 * - 构建画中画参数
 * - 监听状态自动更新画中画参数（仅 Android 12+）
 */
class PictureInPictureController @Inject constructor(
    private val eventFlow: ActionStore,
    private val intentFlags: PipFlags,
    private val globalSettings: PipSettings,
    private val scope: ActionRegistry,
    context: Context,
    config: PipConfig
) : PipHost(context, config) {

    // 画中画模式状态与切换中状态
    private val _isInPictureInPictureMode = MutableStateFlow(false)
    /**
     * Written only through the companion's setTransitioning; while true, enterPictureInPicture
     * does nothing.
     */
    private val _pipTransitioning = MutableStateFlow(false)

    /** 更新画中画模式状态 */
    fun setPipActive(active: Boolean) {
        // Nothing here reads the activity's real mode, so this flag changes only when a caller
        // sets it.
        _isInPictureInPictureMode.value = active
    }

    /**
     * Both checks must pass: the stored key must be enabled, and the flags must not report a
     * block.
     */
    override fun isPipAllowed(): Boolean =
        eventFlow.isEnabled(SettingKeys.pipKey()) &&
        !intentFlags.isBlocked()

    /**
     * 监听播放状态变化，自动更新画中画参数。
     */
    fun observePipState(activity: Activity, scope: LazyJavaClassDescriptormoduleAnnotations2) {
        // The field scope supplies the playing flow, while the parameter of the same name, cast to
        // CoroutineScope, runs the collection. Below Android 12 nothing is collected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 两个状态都为 true 时才允许自动进入画中画
            combine(
                ActionRegistry.playingState(arrayOf<Any?>(this.scope), -1083322051, 1083322052, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this.scope) as Int) as StateFlow<Boolean>,
                globalSettings.pipEnabled()
            ) { isPlaying, autoEnterEnabled ->
                setPipParams(activity, isPlaying && autoEnterEnabled)
            }
                .launchIn(scope as CoroutineScope)
        }
    }

    private fun setPipParams(activity: Activity, isPlaying: Boolean) {
        activity.setPictureInPictureParams(buildPipParams(activity, isPlaying))
    }

    /**
     * Called by the observer and by enterPictureInPicture; the setting and canEnterPip are re-read
     * here, so passing true still does not force auto-enter.
     */
    fun buildPipParams(activity: Activity, isPlaying: Boolean): PictureInPictureParams {
        // autoEnterEnabled 是 Android 12+ 画中画自动进入功能的核心参数：
        // true 表示用户按 Home 键时系统自动进入画中画模式，无需额外代码拦截。
        // 该参数仅当播放状态为 true、全局设置开启、且当前可进入画中画时为 true。
        val autoEnterEnabled = isPlaying &&
                globalSettings.pipEnabled().value &&
                canEnterPip()

        // 使用一个禁用、不显示图标的空 action。
        val emptyPendingIntent = PendingIntent.getBroadcast(
            activity,
            0,
            Intent("EMPTY_ACTION_PLAY"),
            PendingIntent.FLAG_IMMUTABLE
        )
        val playAction = RemoteAction(
            Icon.createWithResource(activity, R.drawable.empty_drawable),
            "",
            "",
            emptyPendingIntent
        ).apply {
            isEnabled = false
            if (Build.VERSION.SDK_INT >= 28) setShouldShowIcon(false)
        }

        // Both branches of let yield the same builder, since the setters return it; on Android 11
        // and below, auto-enter and seamless resize keep their defaults.
        return PictureInPictureParams.Builder()
            .let { builder ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    builder.setAutoEnterEnabled(autoEnterEnabled)
                    builder.setSeamlessResizeEnabled(true)
                } else {
                    builder
                }
            }
            .setActions(listOf(playAction))
            .build()
    }

    override fun enterPictureInPicture(activity: Activity) {
        // The playing flow is fetched on every call and only its current value is read, so this is
        // a one-time snapshot, not a subscription.
        if ((ActionRegistry.playingState(arrayOf<Any?>(scope), -1083322051, 1083322052, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, scope) as Int) as StateFlow<Boolean>).value &&
            !_isInPictureInPictureMode.value &&
            !_pipTransitioning.value &&
            globalSettings.pipEnabled().value &&
            canEnterPip()
        ) {
            // Built with isPlaying true, because playing was confirmed just above.
            activity.enterPictureInPictureMode(buildPipParams(activity, true))
        }
    }

    fun dispatchPipState(active: Boolean) {
        // Packs the controller and flag in the order setTransitioning reads them.
        dispatch(arrayOf<Any?>(this, active), -811389353, 811389353, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int)
    }

    companion object {
        // 参数数组为 [控制器, 是否处于切换中]
        @JvmStatic
        fun dispatch(p0: Array<Any?>, p1: Int, p2: Int, p3: Int): Any? {
            // The three integers are ignored; only the array is used.
            return setTransitioning(p0)
        }

        private fun setTransitioning(p0: Array<Any?>): Any? {
            // Index 0 must be a controller and index 1 a Boolean, or the casts throw.
            val controller = p0[0] as PictureInPictureController
            val active = p0[1] as Boolean
            controller._pipTransitioning.value = active
            return null
        }
    }
}
