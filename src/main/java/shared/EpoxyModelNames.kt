package shared

// The project names its base Epoxy model in several ways; all of them are o.BaseEpoxyModel.
typealias ViewItemModel<T> = o.BaseEpoxyModel<T>
typealias ItemModel<T> = o.BaseEpoxyModel<T>
