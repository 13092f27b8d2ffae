package app

// The project names its base Epoxy model in several ways; all of them are o.BaseEpoxyModel.
typealias BaseEpoxyModel<T> = o.BaseEpoxyModel<T>
typealias ViewItemModel<T> = o.BaseEpoxyModel<T>
typealias BaseItemModel<T> = o.BaseEpoxyModel<T>
typealias ItemEpoxyModel<T> = o.BaseEpoxyModel<T>
typealias LayoutItemModel<T> = o.BaseEpoxyModel<T>
typealias ViewEpoxyModel<T> = o.BaseEpoxyModel<T>
typealias ItemModel<T> = o.BaseEpoxyModel<T>
typealias ListItemModel<T> = o.BaseEpoxyModel<T>
typealias EpoxyViewModel = o.BaseEpoxyModel<android.view.View>
