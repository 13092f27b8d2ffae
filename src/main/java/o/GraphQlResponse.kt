package o

/**
 * A GraphQL response: Apollo's ApolloResponse, whose data the app's flows and collectors read, under
 * the name this package's callers use.
 */
typealias GraphQlResponse<D> = com.apollographql.apollo3.api.ApolloResponse<D>
