package o

// A settings row built in code (o/GuestPassEligibleItem.kt): the project's base Epoxy model.
typealias ViewSettingsItem<T> = BaseEpoxyModel<T>
