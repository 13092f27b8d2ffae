package o

/** Holds [TextEntry], the model that IntegrationFactory reads and writes (one required string). */
object JsonModels {
    data class TextEntry(val text: String)
}
