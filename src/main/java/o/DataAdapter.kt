package o

/** Takes the data a list shows (the controller of a view's list); setData replaces what it shows. */
interface DataAdapter<T> {
    fun setData(data: T)
}
