package AlvaRia

object NodeInvalidation {

  /**
   * Throws ClassCastException for an active handle that isn't a NodeOwner.
   */
  fun invalidate(
    node: NodeHandle,
  ) {
    // Only nodes whose state is active get invalidated.
    if (node.state().isActive()) {
      (node as NodeOwner).requireLayer(NodeTypes.of(1)).invalidate()
    }
  }
}
