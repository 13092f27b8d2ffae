/*
 * Root element that keeps its own modifier and a child list. copy builds a new root that carries
 * over the current modifier and gets a copy of each child.
 */
package app

class RootElement(private val rootCount: Int) : ElementWithChildren(rootCount) {
  private var modifier: ElementModifier = ElementModifier.Companion

  override fun copy(): Element {
    return RootElement(rootCount)
      .also { newRoot ->
        newRoot.updateModifier(this.currentModifier())
        // Each child is replaced by its own copy() rather than shared.
        newRoot.children().addAll(
          children().map { it.copy() }
        )
      }
  }

  override fun toString(): String {
    return "RemoteViewsRoot(" +
      "modifier=${this.currentModifier()}, " +
      "children=[\n${this.childrenToString()}\n" +
      "])"
  }

  override fun updateModifier(modifier: ElementModifier) {
    this.modifier = modifier
  }

  override fun currentModifier(): ElementModifier = modifier
}
