/*
 * Holds a text-to-speech annotation that carries one verbatim string.
 */
package o

data class VerbatimTtsAnnotation(val verbatim: String) : TtsAnnotation() {

    override fun toString(): String {
        return "VerbatimTtsAnnotation(verbatim=$verbatim)"
    }
}
