package o

import com.apollographql.apollo3.api.Adapter

/** Wraps a GraphQL object adapter (Apollo's obj): CancelInviteMutation.adapter() wraps its data adapter with it. */
object FeatureModuleJsonAdapter {
    /** [buffered]: the object is read into memory first, so its fields may be read again after a rewind. */
    @JvmStatic
    @JvmOverloads
    fun <T> adapt(adapter: Adapter<T>, buffered: Boolean = false): ResponseAdapter<T> = BuiltInAdapters.obj(adapter, buffered)
}
