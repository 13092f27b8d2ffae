package o

import android.content.Context
import android.view.ViewGroup

/**
 * Shows a state's layout in a container (LoadingOrErrorViewHelper then finds the added view
 * among the container's children).
 */
interface ViewStateRenderer {
    fun showState(context: Context, layoutRes: Int, container: ViewGroup, attachToContainer: Boolean)
}
