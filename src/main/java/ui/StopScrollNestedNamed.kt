package ui

/**
 * Sets the semantics text to the provided tag.
 */
internal class StopScrollNestedNamed(
  private val tag: String
) : (SemanticsScope) -> Unit {
  override fun invoke(parent: SemanticsScope) {
    // The tag is set verbatim as text; no fallback applies here.
    parent.setText(
      StyledText(
        tag
      )
    )
  }
}
