package ui

/**
 * Applies semantics to the modifier that expose the provided tag as text.
 */
internal class MarginNamedMapper(
  private val tag: String
) : (UiModifier) -> UiModifier {
  override fun invoke(acc: UiModifier): UiModifier {
    // The tag reaches setText unchanged through the semantics block.
    return acc
      .semantics(
        StopScrollNestedNamed(tag = tag)
      )
  }
}
