/*
 * Gives access to a shared QueueProvider through the companion. All four providers are created
 * when the companion first initializes, but provider() returns only the first one.
 */
package app

interface QueueProvider {
    companion object Holder {
        private val first: QueueProvider = QueueProviderFactory.createFirst()
        private val second: QueueProvider = QueueProviderFactory.createSecond()
        private val third: QueueProvider = QueueProviderFactory.createThird()
        private val fourth: QueueProvider = QueueProviderFactory.createFourth()

        fun provider(): QueueProvider {
            return first
        }
    }
}
