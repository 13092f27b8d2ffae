/*
 * Implements JsonPointer by wrapping each navigation call in an AppNavigationTag inside
 * SetAudioDataSourceList.Default and dispatching it through the injected frameRenderer, keeping no
 * state of its own.
 */
package o

import com.calmevan.navigation.common.NavigationSource

class BaseAnimationListener @InjectConstructor constructor(private val frameRenderer: FrameRenderer) :
    JsonPointer {
    override fun open(tag: String?, source: NavigationSource?) {
        frameRenderer.dispatch(
            SetAudioDataSourceList.Default(
                AppNavigationTag.Open(tag, source)
            )
        )
    }

    override fun cancel(tag: String?, source: NavigationSource) {
        frameRenderer.dispatch(
            SetAudioDataSourceList.Default(AppNavigationTag.Cancel(tag, source))
        )
    }

    /**
     * The no-argument cancel dispatches CancelAll, whereas the tagged overload takes a non-null
     * source and cancels one tag.
     */
    override fun cancel() {
        frameRenderer.dispatch(SetAudioDataSourceList.Default(AppNavigationTag.CancelAll))
    }

    override fun navigate(source: NavigationSource?) {
        frameRenderer.dispatch(
            SetAudioDataSourceList.Default(
                AppNavigationTag.Navigate(source)
            )
        )
    }
}
