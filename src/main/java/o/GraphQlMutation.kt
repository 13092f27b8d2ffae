package o

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation

/** Apollo's [Mutation] under the name that the GraphQL mutations of this package (CancelInviteMutation) use. */
interface GraphQlMutation<D : GraphQlMutation.Data> : Mutation<D> {
    /** The mutation's data. */
    interface Data : Mutation.Data

    /** These mutations carry no compiled selections (which only Apollo's normalized cache reads). */
    override fun rootField(): CompiledField = throw UnsupportedOperationException("no compiled selections for " + name())
}
