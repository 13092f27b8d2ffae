/*
 * Single-method callback interface, implementable as a lambda, that receives a Context.
 */
package app

import android.content.Context

public fun interface ContextMenuHandler {
    public fun onContextMenu(mapViewContext: Context)
}
