/*
 * Pairs a function mapping SlideInput to SlideOutput with a setVolumeTo<SlideOutput> value.
 */
package o

data class Slide(
    val slideOffset: (SlideInput) -> SlideOutput,
    val animationSpec: setVolumeTo<SlideOutput>
)
