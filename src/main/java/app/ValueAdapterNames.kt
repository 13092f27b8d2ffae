package app

/*
 * Apollo's adapter, reader and writer under the other names that the GraphQL adapters in this
 * package use (see GraphQlRuntimeNames and o.ResponseAdapter).
 */
typealias ValueAdapter<T> = o.ResponseAdapter<T>
typealias FieldAdapter<T> = o.ResponseAdapter<T>
typealias ValueAdapters = o.BuiltInAdapters
typealias FieldAdapters = o.BuiltInAdapters
typealias CommonAdapters = o.BuiltInAdapters
typealias StandardAdapters = o.BuiltInAdapters
typealias Adapters = o.BuiltInAdapters

typealias ValueReader = JsonReader
typealias JsonValueReader = JsonReader
typealias JsonInput = JsonReader
typealias JsonOutput = JsonWriter
typealias JsonInputReader = JsonReader
typealias JsonOutputWriter = JsonWriter
typealias JsonStreamWriter = JsonWriter
typealias InputReader = JsonReader
typealias OutputWriter = JsonWriter
typealias DataReader = JsonReader
typealias DataWriter = JsonWriter
typealias JsonFieldReader = JsonReader
typealias JsonValueWriter = JsonWriter
typealias JsonFieldWriter = JsonWriter

typealias SerializationContext = CustomScalarAdapters
typealias CustomScalarRegistry = CustomScalarAdapters
typealias ScalarRegistry = CustomScalarAdapters
