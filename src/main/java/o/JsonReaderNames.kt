package o

/*
 * Apollo's two JSON readers under the names that JsonValues.kt uses: one over a BufferedSource,
 * one over an already parsed map.
 */
typealias JsonSourceReader = com.apollographql.apollo3.api.json.BufferedSourceJsonReader
typealias JsonMapReader = com.apollographql.apollo3.api.json.MapJsonReader
