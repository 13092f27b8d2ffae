package app

/** A GraphQL input value that may be absent (QueryInput): the Apollo Optional. */
typealias OptionalInput<T> = com.apollographql.apollo3.api.Optional<T>
