package o

import app.Fnv1a

/** The base ViewBase extends: the project's base Epoxy model, keyed by a Long id (see EpoxyModelNames.kt). */
typealias ViewHandle<T> = BaseEpoxyModel<T>

/** A String id as a model id: its 64-bit FNV-1a hash, the way app.DataBoundItemModel reduces String ids. */
fun String.toViewId(): Long = Fnv1a.hash(this)
