/*
 * A panel that slides its root view vertically: expanded animates it to zero, collapsed to minus
 * collapsedOffset(). Visibility and parameter changes are ignored.
 */
package o

class SlidingPanel @Injected
constructor(
    panel: PanelHost,
    slider: PanelSlider,
    toolbarHost: ToolbarHost
) : BasePanel(panel, slider, toolbarHost) {

    override fun onExpandedChanged(expanded: Boolean) {
        getRoot().animate().translationY(
            if (expanded) 0f else -collapsedOffset()
        )
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun applyParameters(parameters: PanelParameters) {
    }
}
