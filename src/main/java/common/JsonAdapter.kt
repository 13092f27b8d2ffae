package common

/** The untyped GraphQL adapter that common's input and enum adapters implement (toJson/fromJson of Any?). */
typealias JsonAdapter = com.apollographql.apollo3.api.Adapter<Any?>
