package o

/*
 * Apollo's adapter, reader and writer under the other names that the GraphQL adapters in this
 * package use (see GraphQlRuntimeNames and ResponseAdapter).
 */
typealias ValueAdapter<T> = ResponseAdapter<T>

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

typealias SerializationContext = CustomScalarAdapters
typealias CustomScalarRegistry = CustomScalarAdapters
