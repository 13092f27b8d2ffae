package ui

/**
 * Sets the semantics text to the provided tag.
 */
internal class StopScrollNestedOnly(
  private val tag: String
) : (SemanticsScope) -> Unit {
  override fun invoke(parent: SemanticsScope) {
    // Text is set directly from the tag; empty tags are not replaced.
    parent.setText(
      StyledText(
        tag
      )
    )
  }
}
