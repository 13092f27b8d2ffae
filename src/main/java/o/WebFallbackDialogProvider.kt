package o

/**
 * Provider that creates new [WebFallbackDialog] instances.
 */
class WebFallbackDialogProvider : InstanceFactory<WebFallbackDialog> {
    /**
     * Returns a new dialog on every call; nothing is cached.
     */
    override fun get() = createDialog()

    fun createDialog(): WebFallbackDialog = newDialog()

    companion object {
        // Single provider, built on first use under lazy's default synchronized mode.
        private val shared: WebFallbackDialogProvider by lazy {
            WebFallbackDialogProvider()
        }

        @JvmStatic
        fun instance(): WebFallbackDialogProvider = shared

        /**
         * Constructs a new instance of the web fallback dialog
         */
        @JvmStatic
        fun newDialog(): WebFallbackDialog = WebFallbackDialog()
    }
}
