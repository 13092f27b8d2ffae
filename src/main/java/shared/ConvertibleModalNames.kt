package shared

import androidx.compose.runtime.Composable
import com.calmevan.ui.common.modal.ModalConfig

/*
 * What the dev menu's convertible modal (ComposeConvertibleModalFragment) names under this package:
 * the device kind it reads, its mode, its theme, its content and the sample it shows.
 */

/** The kind of device the app runs on, which a convertible modal reads (injected as its platformType). */
typealias AppConfiguration = PlatformType

/** Whether a modal converts into a bottom sheet here: on the handsets, as [isPlatform] says. */
fun AppConfiguration.isConvertibleModalEnabled(): Boolean = isPlatform()

/**
 * The mode a ModalFragment picks under this name (the convertible modal and the gating screen name it):
 * [Convertible], a bottom sheet without the drag handle that ComposeConvertibleModalWithDragHandleFragment's
 * sheet shows, or [Standard], the floating modal over a dim layer.
 */
sealed class ModalMode {
    abstract val config: ModalConfig

    class Convertible : ModalMode() {
        override val config: ModalConfig get() = ModalConfig.BottomSheet(showsDragHandle = false)
    }

    object Standard : ModalMode() {
        override val config: ModalConfig get() = ModalConfig.Hidden
    }
}

/** The dev menu's sample content for a Compose modal (o.ModalSample), under the convertible modal's name. */
object ModalSpec {
    fun default(): @Composable () -> Unit = o.ModalSample.create()
}

/** Hands [content] the size of the window it is shown in, measured through [coordinator]. */
@Composable
fun ConvertibleModalContent(coordinator: WindowSizeCoordinator, content: @Composable () -> Unit) =
    o.WindowSizeCoordinatorContainer(coordinator, content)

/** The app's Compose theme (o.AppTheme, light). */
@Composable
fun AppTheme(content: @Composable () -> Unit) = o.AppTheme(content = content)
