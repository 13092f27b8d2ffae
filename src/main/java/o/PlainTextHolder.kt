package o

data class PlainTextHolder(val text: String) {

    /**
     * This replaces the generated toString, while equals and hashCode still compare only text.
     */
    override fun toString(): String = "readBool(ProtoBufTypeBuilder=$text)"
}
