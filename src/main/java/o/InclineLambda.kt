/*
 * Delegates to InclineDisplay.State.Factory.create with the flag and layout unchanged.
 */
package o

suspend fun onRefreshPlayerDrawer(flag: Boolean, layout: LayoutInfo): InclineDisplay.State =
    InclineDisplay.State.Factory.create(flag, layout)
