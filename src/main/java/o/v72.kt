package o

/** The bound view-model provider (common.BoundViewModelProvider), under the name the announcement modal's module uses. */
typealias v72<T> = common.BoundViewModelProvider<T>
