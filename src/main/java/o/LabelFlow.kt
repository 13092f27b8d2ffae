package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the source flow of labels to [Labelled] values.
 */
class LabelFlow(
  private val source: Flow<*>,
  private val util: AnimatedDrawableUtil
) : Flow<Labelled> {
  override suspend fun collect(collector: FlowCollector<Labelled>) {
    // Every collect starts a fresh source collection, wrapping each item through
    // ProgressCollector.
    source.collect(ProgressCollector(collector, util))
  }
}
