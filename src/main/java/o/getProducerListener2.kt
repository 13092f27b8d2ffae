package o

/** The provider of a fragment's bound view model (common.BoundViewModelProvider), under the name some modules use. */
typealias getProducerListener2<T> = common.BoundViewModelProvider<T>
