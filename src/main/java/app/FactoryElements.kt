/*
 * Lets element chains hold deferred factory elements and later replaces them with the chains they
 * build. resolveFactories returns a chain with no factories unchanged; otherwise it folds the
 * elements left to right inside one recorder group, running each factory on an empty chain.
 */
package app

object FactoryElements {
  @JvmStatic
  fun addFactoryElement(
    chain: ElementChain,
    info: DebugInfo.() -> Unit = DebugInfoDefaults.none(),
    factory: (ElementChain, GroupRecorder, Int) -> ElementChain
  ): ElementChain {
    return chain.then(FactoryElement(info, factory))
  }

  @JvmStatic
  fun resolveFactories(recorder: GroupRecorder, chain: ElementChain): ElementChain {
    val nothingToResolve = chain.all {
      it !is FactoryElement
    }
    if (nothingToResolve) {
      return chain
    }
    recorder.startGroup(1219399079)
    val result = chain.fold(ElementChain.EMPTY) { acc, element ->
      val next = if (element is FactoryElement) {
        @Suppress("UNCHECKED_CAST")
        val factory = element.factory() as (ElementChain, GroupRecorder, Int) -> ElementChain
        val built = factory.invoke(ElementChain.EMPTY, recorder, 0)
        // Recursion also expands any factories that a factory itself produced.
        val resolved = resolveFactories(recorder, built)
        resolved
      } else {
        element as ElementChain
      }
      acc.then(next)
    }
    recorder.endGroup()
    return result
  }
}
