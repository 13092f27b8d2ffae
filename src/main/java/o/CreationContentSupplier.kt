package o

class CreationContentSupplier : FeedItemPayload {

    override fun get(): Any {
        return values()
    }

    /**
     * Each call builds a new CreationContent, unlike cancel(), which always returns the one shared
     * instance.
     */
    fun values(): CreationContent {
        return CreationContentSupplier.valueOf()
    }

    companion object {
        @JvmStatic
        fun cancel(): CreationContentSupplier = Holder.INSTANCE

        @JvmStatic
        fun valueOf(): CreationContent = CreationContent()
    }

    // Holds the shared instance, created on first access.
    private object Holder {
        val INSTANCE: CreationContentSupplier = CreationContentSupplier()
    }
}
