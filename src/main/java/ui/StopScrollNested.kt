package ui

/**
 * Sets the semantics text to this node's tag.
 */
internal class StopScrollNested(
  private val tag: String
) : (SemanticsScope) -> Unit {
  override fun invoke(parent: SemanticsScope) {
    // The tag becomes the text unchanged, with no fallback for null or empty tags.
    parent.setText(
      StyledText(
        tag
      )
    )
  }
}
