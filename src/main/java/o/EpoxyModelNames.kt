package o

// The project names its base Epoxy model in several ways; all of them are o.BaseEpoxyModel.
typealias ViewItemModel<T> = BaseEpoxyModel<T>
typealias BaseItemModel<T> = BaseEpoxyModel<T>
typealias LayoutItemModel<T> = BaseEpoxyModel<T>
typealias NamedEpoxyModel<T> = BaseEpoxyModel<T>
typealias ViewEpoxyModel<T> = BaseEpoxyModel<T>
typealias ListItemModel<T> = BaseEpoxyModel<T>
typealias KotlinEpoxyModel<T> = BaseEpoxyModel<T>
typealias LayoutEpoxyModel<T> = BaseEpoxyModel<T>
