package app

/** The GraphQL search input: a query with an optional result limit and an optional after-cursor. */
data class SearchQueryInput(
    val query: String,
    val limit: OptionalInput<Int?>,
    val after: OptionalInput<Any?>,
)
