package o

object ClassNameCodec : ClassDataProvider<ClassData> {

    override fun write(sink: ClassDataSink, context: ClassDataContext, data: ClassData) {
        sink.writeString(data.className())
    }

    override fun read(request: ClassRequest, context: ClassDataContext): ClassData {
        // Reads back the class name that write stored; throws if it is null.
        return ClassData.find(request.readString()!!)
    }
}
