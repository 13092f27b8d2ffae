package o

/**
 * A list model that binds one row view: it has an id, the values that tell two of its versions
 * apart, the layout its view is inflated from, and binds that view.
 */
abstract class BindableModel(val id: String) {

    /** The values that tell this model's versions apart. */
    abstract val values: Array<Any?>

    /** The layout that the bound view is inflated from. */
    abstract val layoutId: Int

    /** Fills the given view (inflated from [layoutId]) with this model's data. */
    abstract fun bind(view: Any?)
}
