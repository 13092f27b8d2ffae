package o

class BuilderProvider : InstanceFactory<Any> {
    companion object {
        private object Holder {
            val instance = BuilderProvider()
        }

        fun instance() = Holder.instance

        fun newBuilder() = TextViewModel()
    }

    /**
     * Every get() builds a new TextViewModel; nothing is cached or shared.
     */
    override fun get() = builder()

    fun builder() = newBuilder()
}
