/*
 * Wraps a SubcompositionState that nodeInitializer attaches, either reusing the state already
 * stored on the ChainNode or creating one with the set sink and storing it there. Until that has
 * run, precompose, reset and the two lambdas throw IllegalArgumentException. After that,
 * precompose and reset forward to the state, slotMeasurer passes the composition parent on, and
 * composeSlot installs a measure policy built from the given function.
 */
package o

import kotlin.jvm.functions.Function2

class SubcomposeController(
    private val setSink: SetSink
) {

    constructor() : this(DefaultSetSink)

    interface SlotHandle {
        fun dispose()
        fun premeasure(
            index: Int,
            constraints: Long
        )

        val placeablesCount: Int
    }
    private var state: SubcompositionState? = null
    val nodeInitializer: (ChainNode, SubcomposeController) -> Unit = { c: ChainNode, _: SubcomposeController ->
        this.state = c.subcompositionState ?: SubcompositionState(
            c,
            setSink
        ).also { c.subcompositionState = it }

        requireState().ensureConsistent()
        requireState().updateSetSink(setSink)
    }

    /**
     * Throws instead of returning null, so any call made before attachment fails at once.
     */
    private fun requireState(): SubcompositionState = state
        ?: throw IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout")

    fun precompose(key: Any?, content: Function2<SlotComposer, Int, Unit>): SlotHandle =
        requireState().precompose(key, content)

    fun reset() {
        requireState().reset()
    }

    val slotMeasurer: (ChainNode, CompositionParent) -> Unit = { c: ChainNode, info: CompositionParent ->
        requireState().updateCompositionParent(info)
    }

    val composeSlot: (ChainNode, Function2<SlotMeasureScope, ComposeArgs, MeasureOutcome>) -> Unit =
        { c: ChainNode, function: Function2<SlotMeasureScope, ComposeArgs, MeasureOutcome> ->
            c.measurePolicy = requireState().createMeasurePolicy(function)
        }
}
