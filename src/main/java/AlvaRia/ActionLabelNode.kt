/*
 * Holds a kind, an enabled flag, a primary action with its label, and an optional secondary action
 * with its label. applyProperties writes these onto a PropertyReceiver. Each update call replaces
 * all six values in place, so the next applyProperties call uses the newest ones.
 */
package AlvaRia

private class ActionLabelNode(
  private var enabled: Boolean,
  private var primaryLabel: String?,
  private var kind: NodeKind?,
  private var primaryAction: () -> Unit,
  private var secondaryLabel: String?,
  private var secondaryAction: (() -> Unit)?
) : NodeTree.Node(), PropertyNode {

  fun update(
    enabled: Boolean,
    primaryLabel: String?,
    kind: NodeKind?,
    primaryAction: () -> Unit,
    secondaryLabel: String?,
    secondaryAction: (() -> Unit)?
  ) {
    this.enabled = enabled
    this.primaryLabel = primaryLabel
    this.kind = kind
    this.primaryAction = primaryAction
    this.secondaryLabel = secondaryLabel
    this.secondaryAction = secondaryAction
  }

  override fun PropertyReceiver.applyProperties() {
    if (kind != null)
      // kind is a mutable property, so the null check above does not smart-cast it and !! is
      // needed.
      setKind(kind!!.id())

    setPrimaryAction(primaryLabel) {
      primaryAction.invoke()
      true
    }

    // Only a non-null secondary lambda adds a secondary action; a label alone adds nothing.
    if (secondaryAction != null)
      setSecondaryAction(secondaryLabel) {
        (secondaryAction)?.invoke()
        true
      }

    if (!enabled) markDisabled()
  }

  override fun isMerged() = true
}
