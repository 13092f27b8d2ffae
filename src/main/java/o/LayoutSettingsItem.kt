package o

/**
 * A settings row known by its string id that inflates [ViewItem.layoutId] and fills the view in
 * [ViewItem.bind]; ViewItem already has that shape.
 */
typealias LayoutSettingsItem<V> = ViewItem<V>
