/*
 * Converts ObjectId values to and from their hex string form for the serializer interface, and the
 * two overrides only delegate to readObjectId and writeObjectId.
 */
package o

object ObjectIdAdapter : DeserializedPackageFragmentImplclassDataFinder1<ObjectId> {
    /**
     * A null from updateHead makes !! throw NullPointerException.
     */
    fun readObjectId(reader: textKeepUpright, moshi: isBinary): ObjectId = ObjectId.fromHex(reader.updateHead()!!)

    fun writeObjectId(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, objectId: ObjectId) {
        writer.setIconSize(objectId.toHexString())
    }

    override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: ObjectId) {
        writeObjectId(writer, moshi, value)
    }

    override fun ProtoBufTypeBuilder(reader: textKeepUpright, moshi: isBinary): ObjectId =
        readObjectId(reader, moshi)
}
