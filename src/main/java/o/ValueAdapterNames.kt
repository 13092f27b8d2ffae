package o

/*
 * Apollo's adapter, reader and writer under the other names that the GraphQL adapters in this
 * package use (see GraphQlRuntimeNames and ResponseAdapter).
 */
typealias ValueAdapter<T> = ResponseAdapter<T>
typealias FieldAdapter<T> = ResponseAdapter<T>
typealias ValueAdapters = BuiltInAdapters
typealias CommonAdapters = BuiltInAdapters
typealias StandardAdapters = BuiltInAdapters

typealias ValueReader = JsonReader
typealias ValueWriter = JsonWriter
typealias JsonValueReader = JsonReader
typealias JsonValueWriter = JsonWriter
typealias JsonInput = JsonReader
typealias JsonOutput = JsonWriter
typealias JsonInputReader = JsonReader
typealias JsonOutputWriter = JsonWriter
typealias JsonStreamReader = JsonReader
typealias JsonStreamWriter = JsonWriter
typealias InputReader = JsonReader
typealias OutputWriter = JsonWriter
typealias DataReader = JsonReader
typealias DataWriter = JsonWriter
typealias JsonFieldReader = JsonReader
typealias JsonFieldWriter = JsonWriter

typealias SerializationContext = CustomScalarAdapters
typealias CustomScalarRegistry = CustomScalarAdapters
