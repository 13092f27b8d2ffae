package o

internal class DescriptorResolver {

    // Uses the source's text when there is one, otherwise the initial value.
    suspend fun resolve(initial: String, source: TextSource?): String {
        // A null result from text() also falls back to initial.
        return source?.text() ?: initial
    }
}
