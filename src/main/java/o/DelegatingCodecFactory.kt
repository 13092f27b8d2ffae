package o

object DelegatingCodecFactory : JsonCodec.Factory {
    private val delegate = BaseCodecFactory

    /**
     * !! throws NullPointerException on any null argument instead of delegating it.
     */
    override fun create(type: java.lang.reflect.Type?, annotations: MutableSet<out Annotation>?, moshi: CodecRegistry?): JsonCodec<*>? = delegate.create(type!!, annotations!!, moshi!!)
}
