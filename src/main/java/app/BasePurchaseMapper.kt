package app

/**
 * Subclasses get a no-op onRelease and may override it again.
 */
abstract class BasePurchaseMapper : BaseMapper() {
    // Nothing to release here.
    override fun onRelease() {
    }
}
