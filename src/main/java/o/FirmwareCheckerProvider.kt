package o

/** Supplies the singleton instance of FirmwareEligibilityChecker. */
internal object FirmwareCheckerProvider : () -> FirmwareEligibilityChecker {
    /**
     * Returns the holder's instance, so the lazy singleton and holder share one object.
     */
    override fun invoke(): FirmwareEligibilityChecker {
        return FirmwareEligibilityChecker.DefaultInstanceHolder.instance
    }
}
