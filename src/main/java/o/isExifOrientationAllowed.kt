package o

/** The provider of a fragment's bound view model (common.BoundViewModelProvider), under the name some modules use. */
typealias isExifOrientationAllowed<T> = common.BoundViewModelProvider<T>
