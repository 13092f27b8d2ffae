package app

import com.apollographql.apollo3.api.CustomScalarType

/** The GraphQL schema's Cursor scalar (the pagination cursor), written through the adapter registered for [type]. */
class CursorScalar {
    companion object {
        val type: CustomScalarType = CustomScalarType("Cursor", "kotlin.Any")
    }
}
