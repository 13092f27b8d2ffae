package app

class RequestResultProvider : ValueSupplier<RequestResult> {

    override fun `get`(): RequestResult = result()

    fun result(): RequestResult = newInstance()

    companion object {

        @JvmStatic
        fun create() = Holder.instance

        @JvmStatic
        fun newInstance() = RequestResult()
    }


    /**
     * The JVM creates the instance on first access to Holder, once, even with concurrent callers.
     */
    private object Holder {
        val instance = RequestResultProvider()
    }
}
