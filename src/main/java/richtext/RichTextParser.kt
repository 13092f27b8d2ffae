package richtext

import com.calmevan.social.dto.text.richtext.RichTextWithEmbeddedElementsInbound
import com.calmevan.social.dto.text.richtext.embeddedelements.EmbeddedElementInbound
import javax.inject.Inject
import o.DiscoverySubtitleChunk
import shared.FacepileData

/** A rich text parsed into its chunks, in the template's order. */
data class ParsedRichText(val chunks: List<DiscoverySubtitleChunk>)

/**
 * Parses a rich text from the server: its template holds each embedded element's key where that
 * element stands (no file gives the placeholders' form, so the keys are looked up as they are). The
 * text between them is plain; a tag and a facepile keep their kind, other elements show their text.
 */
class RichTextParser @Inject constructor() {

    fun parse(text: RichTextWithEmbeddedElementsInbound): ParsedRichText {
        val chunks = mutableListOf<DiscoverySubtitleChunk>()
        var rest = text.template
        while (rest.isNotEmpty()) {
            val next = text.embedded.keys.filter { it.isNotEmpty() && rest.contains(it) }
                .minByOrNull { rest.indexOf(it) }
            if (next == null) {
                chunks.add(DiscoverySubtitleChunk.Plain(rest))
                break
            }
            val at = rest.indexOf(next)
            if (at > 0) chunks.add(DiscoverySubtitleChunk.Plain(rest.substring(0, at)))
            chunks.add(chunkOf(text.embedded.getValue(next)))
            rest = rest.substring(at + next.length)
        }
        return ParsedRichText(chunks)
    }

    private fun chunkOf(element: EmbeddedElementInbound): DiscoverySubtitleChunk = when (element) {
        is EmbeddedElementInbound.Tag -> DiscoverySubtitleChunk.Tag(element.displayText)
        is EmbeddedElementInbound.Facepile -> {
            val faces = element.facepile.faces
            val remaining = faces.size - 3
            DiscoverySubtitleChunk.Facepile(
                FacepileData(
                    faces.getOrNull(0)?.imageUrl,
                    faces.getOrNull(1)?.imageUrl,
                    faces.getOrNull(2)?.imageUrl,
                    if (remaining > 0) remaining.toString() else null
                ),
                element.displayText
            )
        }
        else -> DiscoverySubtitleChunk.Plain(element.displayText)
    }
}
