package o

/** A screen delegate that lays its views out again when the configuration changes (CollectionsListFragment). */
interface ConfigurationAwareDelegate {
    fun onConfigurationChanged()
}
