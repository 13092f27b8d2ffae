package o

import androidx.datastore.core.DataStore

/** A data store of snapshots of type T (the datastore's DataStore). */
typealias StatusStore<T> = DataStore<T>
