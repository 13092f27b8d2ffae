package o

class TextViewModelFactory : InstanceFactory<Any> {
    companion object {
        private object Holder {
            val instance = TextViewModelFactory()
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
