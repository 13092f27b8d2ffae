/*
 * Holds a view's id, name, display options and click handler; only id, name and onClick lack
 * defaults.
 */
package o

data class ViewConfig(
    val id: Int,
    val name: String,
    val action: Action = Action.DEFAULT,
    val placement: Placement = Placement.CORE,
    val weight: Weight = Weight.BOLD,
    val fill: Fill = Fill.FILLED,
    val shape: Shape = Shape.CIRCLE,
    val size: Size = Size.MEDIUM,
    val level: Level? = null,
    val enabled: Boolean = true,
    val onClick: () -> Unit
)
