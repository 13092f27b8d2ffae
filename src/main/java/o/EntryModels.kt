package o

/** Holds [ParsedEntry], the model that ReaderAdapter reads and writes (two required strings). */
object EntryModels {
    data class ParsedEntry(val userId: String, val text: String)
}
