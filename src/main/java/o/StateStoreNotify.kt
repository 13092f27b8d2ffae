package o

// Suspend callback that refreshes the store whenever a notification arrives; the value itself is ignored.
internal fun notifyHandler(store: StateStore): suspend (Int) -> Unit = {
    store.refresh()
}
