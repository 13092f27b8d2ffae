package app

/** Output-only codec that writes a [SlugHolder] as its "slug" field. */
object SlugHolderCodec : FieldCodec<SlugHolder> {

    // Reading is not supported by this codec.
    override fun read(reader: CodecReader, context: CodecContext): SlugHolder {
        throw IllegalStateException("Input type used in output position")
    }

    override fun write(writer: CodecWriter, context: CodecContext, value: SlugHolder) {
        // The name must come first so the slug value is written under the "slug" key.
        writer.name("slug")
        Codecs.slugCodec.write(writer, context, value.slug())
    }
}
