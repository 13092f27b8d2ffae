/*
 * Measures its child at its own size and places it shifted by an animated offset driven by an
 * enter/exit phase transition. resolve gives each phase's target offset: the first slide rule for
 * PreEnter, zero for Visible, the second rule for PostExit. The mapper pairs segments with motion
 * specs the same way. The child's measured size is packed into a Long once per measure and passed
 * to the rules' offset functions.
 */
package app

internal class SlidePlacementModifier(
    val provider: StateTransition<EnterExitPhase>.LazyAnimation<PixelOffset, Vector2D>,
    val firstRule: ValueHolder<SlideSpec?>,
    val secondRule: ValueHolder<SlideSpec?>
) : PlacementModifier() {

    // Picks the motion spec for the current phase change, falling back to the default.
    val mapper: (StateTransition.Segment<EnterExitPhase>) -> MotionSpec<PixelOffset> =
        { segment ->
            when {
                // Only the PreEnter to Visible segment uses the first rule's spec.
                segment.matches(EnterExitPhase.PreEnter, EnterExitPhase.Visible) -> {
                    firstRule.currentValue()?.motionSpec() ?: MotionDefaults.offsetSpec()
                }
                // Only Visible to PostExit uses the second rule's spec; reversed segments get the
                // default.
                segment.matches(EnterExitPhase.Visible, EnterExitPhase.PostExit) -> {
                    secondRule.currentValue()?.motionSpec() ?: MotionDefaults.offsetSpec()
                }
                else -> MotionDefaults.offsetSpec()
            }
        }

    override fun measure(action: LayoutScope, valid: LayoutChild, upSince: Long): LayoutResult {
        val responseSupport = valid.measure(upSince)
        // Packed once here so the placement lambda reuses the same size for every resolve call.
        val args = SizePacking.pack(responseSupport.width(), responseSupport.height())
        return action.layout(responseSupport.width(), responseSupport.height()) { site ->
            val offset = provider.animate(mapper) {
                PixelOffset.of(resolve(it, args))
            }
            with(site) {
                responseSupport.placeAt(offset.currentValue().packed())
            }
        }
    }

    // Packed offset for the given phase, taken from the slide rules for the packed size.
    fun resolve(state: EnterExitPhase, args: Long): Long {
        // A missing rule or offset function gives zero: with no first rule, the child enters
        // without sliding.
        val firstDur = firstRule.currentValue()?.offsetFunction()?.invoke(PixelSize.of(args))?.packed() ?: PixelOffset.Companion.zero()
        val secondDur = secondRule.currentValue()?.offsetFunction()?.invoke(PixelSize.of(args))?.packed() ?: PixelOffset.Companion.zero()
        return when (state) {
            EnterExitPhase.PreEnter -> firstDur
            EnterExitPhase.Visible -> PixelOffset.Companion.zero()
            EnterExitPhase.PostExit -> secondDur
        }
    }
}
