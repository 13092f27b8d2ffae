package o

object BitmapFormatResolver : MessageResolver<EncodedValue> {
    /**
     * The key is ignored. Throws NullPointerException when the message has no name.
     */
    override fun resolve(message: MessageInput, key: `LinearLayoutManager$LayoutState`): EncodedValue =
        EncodedValue.parse(message.name()!!)

    override fun write(bundle: MessageOutput, key: `LinearLayoutManager$LayoutState`, value: EncodedValue) {
        bundle.setResult(value.encode())
    }
}
