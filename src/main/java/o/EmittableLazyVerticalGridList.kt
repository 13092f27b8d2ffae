/*
 * Abstract grid container that defaults to one fixed column and the default horizontal alignment,
 * and prints its modifier, alignment, columns and children in toString.
 */
package o

abstract class EmittableLazyVerticalGridList : EmittableContainer(resetsDepth = true) {
    /**
     * Despite its name, this holds the modifier read and written by getModifier and setModifier.
     */
    private var verticalArrangement: WidgetModifier = WidgetModifier

    var horizontalAlignment: Int = HorizontalAlignment.defaultAlignment()

    var numColumn: GridColumns = GridColumns.Fixed(1)

    override fun toString(): String {
        return "EmittableLazyVerticalGridList(modifier=${getModifier()}, horizontalAlignment=${HorizontalAlignment.formatter.format(horizontalAlignment)}, numColumn=${numColumn}, children=[" +
                "\n${childrenToString()}" +
                "\n])"
    }

    override fun setModifier(value: WidgetModifier) {
        verticalArrangement = value
    }

    override fun getModifier(): WidgetModifier {
        return verticalArrangement
    }

}
