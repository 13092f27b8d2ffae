/*
 * Implements a layout policy whose measure step ignores its children and returns a result sized
 * from two values computed from startedAtGhost, with a placement block that does nothing.
 */
package o

internal object BridgeDispatcher : LayoutPolicy {
    /**
     * Shared empty lambda, so every measure call reuses one instance.
     */
    private val noOpPlacement: (Placement.Scope) -> Unit = { }

    /**
     * Returns a layout result sized from [startedAtGhost] that places nothing.
     */
    override fun LayoutScope.measure(
        deeplinks: List<LayoutChild>,
        startedAtGhost: Long,
    ): LayoutResult = LayoutResults.layout(
        this,
        `ViewCompat$Api21Impl`.`INotificationSideChannel$Stub`(startedAtGhost),
        `ViewCompat$Api21Impl`.asInterface(startedAtGhost),
        null,
        noOpPlacement,
        4,
        null,
    )
}
