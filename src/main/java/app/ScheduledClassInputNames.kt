package app

/* The GraphQL adapter type and the scheduled class input under the names TrackTintListCodec uses. */
typealias JsonTypeAdapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias ScheduledClassInput = o.ScheduledClassInput
