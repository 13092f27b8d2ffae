/*
 * Wraps a delegated StaticTextNode that does all the measuring, intrinsic sizing and drawing, and
 * adds a selection controller that receives positioning callbacks. The constructor builds the
 * delegate from the same arguments and rejects a null controller. update pushes new draw, text,
 * layout and callback settings into the delegate, combines their results through applyChanges,
 * stores the new controller and then invalidates layout.
 */
package o

class SelectableTextNode constructor(
    text: StyledText,
    textStyle: TextStyle,
    properties: Fonts.Resolver,
    function: (TextLayout) -> Unit,
    count: Int,
    flag: Boolean,
    count1: Int,
    count2: Int,
    list: List<StyledText.Range<Placeholder>>,
    function1: (List<PlaceholderBounds>) -> Unit,
    controller: SelectionController?,
    color: ColorSource
): DelegatingNode(), MeasuringNode, PositionedNode, ResultCallback {

    private val textNode: StaticTextNode
    private var selectionController: SelectionController? = controller

    init {
        textNode = delegate(
            StaticTextNode(
                text,
                textStyle,
                properties,
                function,
                count,
                flag,
                count1,
                count2,
                list,
                function1,
                controller,
                color
            )
        ) as StaticTextNode
        // The check runs only after the delegate has been created, so a null controller throws
        // IllegalArgumentException even though the delegate has already received it.
        if (selectionController == null) {
            throw IllegalArgumentException("Do not use SelectionCapableStaticTextModifier unless selectionController != null".toString())
        }
    }

    /**
     * The ?. call is needed because update can later set the controller to null, and positioning
     * is then dropped.
     */
    override fun onPositioned(builderInference: BuilderInference) {
        selectionController?.onPositioned(builderInference)
    }

    override fun PairedDevice.draw() {
        textNode.drawContent(this)
    }

    /**
     * This measure and the four intrinsic functions below forward unchanged to the delegate.
     */
    override fun MeasureContext.measure(
        layer: FillExtrusionLayer,
        offset: Long
    ): MeasureResult {
        return textNode.measureContent(this, layer, offset)
    }

    override fun IntrinsicContext.minIntrinsicWidth(
        sample: IntrinsicMeasurable,
        value: Int
    ): Int {
        return textNode.minWidthOf(this, sample, value)
    }

    override fun IntrinsicContext.minIntrinsicHeight(
        sample: IntrinsicMeasurable,
        value: Int
    ): Int {
        return textNode.minHeightOf(this, sample, value)
    }

    override fun IntrinsicContext.maxIntrinsicWidth(
        sample: IntrinsicMeasurable,
        value: Int
    ): Int {
        return textNode.maxWidthOf(this, sample, value)
    }

    override fun IntrinsicContext.maxIntrinsicHeight(
        sample: IntrinsicMeasurable,
        value: Int
    ): Int {
        return textNode.maxHeightOf(this, sample, value)
    }

    fun update(
        text: StyledText,
        textStyle: TextStyle,
        list: List<StyledText.Range<Placeholder>>,
        count: Int,
        count1: Int,
        flag: Boolean,
        properties: Fonts.Resolver,
        count2: Int,
        function: (TextLayout) -> Unit,
        function1: (List<PlaceholderBounds>) -> Unit,
        controller: SelectionController?,
        color: ColorSource
    ) {
        // The four update calls run in argument order (draw, text, layout, then callbacks), and
        // applyChanges receives their results.
        textNode.applyChanges(
            textNode.updateDraw(color, textStyle),
            textNode.updateText(text),
            textNode.updateLayout(
                textStyle,
                list,
                count,
                count1,
                flag,
                properties,
                count2
            ),
            textNode.updateCallbacks(function, function1, controller)
        )
        // Unlike the constructor, update accepts a null controller without throwing.
        selectionController = controller
        ResponseActions.invalidateLayout(this)
    }

    /**
     * Passes this node to NodeInvalidation.invalidate, whereas update uses
     * ResponseActions.invalidateLayout.
     */
    override fun refreshDevice() {
        NodeInvalidation.invalidate(this)
    }
}
