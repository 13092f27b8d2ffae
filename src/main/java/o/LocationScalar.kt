package o

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The GraphQL scalar named Location: an asset location (an image's path or URL), carried as a
 * String. The generated adapters look up the String adapter registered for this type.
 */
class LocationScalar {

    companion object {
        val type: CustomScalarType = CustomScalarType("Location", "kotlin.String")

        /** The same type, as the adapters that call a getter read it. */
        fun type(): CustomScalarType = type

        fun scalarType(): CustomScalarType = type
    }
}
