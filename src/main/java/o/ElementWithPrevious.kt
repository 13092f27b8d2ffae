package o

// A flow value together with the value emitted before it (see ElementWithPreviousFlowCollector).
data class ElementWithPrevious<T>(val current: T, val previous: T)
