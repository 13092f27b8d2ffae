/*
 * Builds an update offer for a connected device. resolve returns DeviceUpdateState.None unless
 * synchronization is required, the result is Connected and EvvoTra reports update support.
 * Otherwise it pairs an ImageSource with a DeviceUpdate whose status comes from mapping the latest
 * update event. The class holds no state, so calls need no particular order.
 */
package app

class EncodedImageHandler @DependencyConstructor constructor() {
    fun resolve(
        isSynchronizationRequired: Boolean,
        cacheKey: DeviceResult,
        cancellationSignal: UpdateEvent?,
        encodedImage: Boolean,
        cacheChoice: String?
    ): DeviceUpdateState {

        if (!isSynchronizationRequired) return DeviceUpdateState.None
        if (cacheKey !is DeviceResult.Connected)
            return DeviceUpdateState.None
        if (!EvvoTra.supportsUpdates(cacheKey.info().device()))
            return DeviceUpdateState.None
        val cacheKeyDetails = cacheKey.info().device()
        // A non-null cacheChoice overrides the device's own name.
        val imageSourceName = cacheChoice ?: cacheKeyDetails.getName()
        val imageSourceVersionCode = cacheKey.info().versionCode().toInt()
        val imageSource =
            ImageSource(imageSourceName, imageSourceVersionCode, encodedImage)
        val requestCode = toUpdateStatus(cancellationSignal)
        val consentCode = DeviceUpdate(cacheKeyDetails, requestCode)
        return DeviceUpdateState.Available(imageSource, consentCode)
    }

    /**
     * A null event means nothing has been seen yet, so it maps to UNKNOWN.
     */
    private fun toUpdateStatus(status: UpdateEvent?): UpdateStatus {
        return when {
            status == null -> UpdateStatus.UNKNOWN
            status is UpdateEvent.Sent -> UpdateStatus.UPDATE_SENT
            status is UpdateEvent.Started -> UpdateStatus.UPDATE_IN_PROGRESS
            // A Completed event with result code -101 counts as sent; any other result code counts
            // as up to date.
            status is UpdateEvent.Completed ->
                if (status.resultCode() == -101) UpdateStatus.UPDATE_SENT
                else UpdateStatus.UP_TO_DATE
            status is UpdateEvent.Downloading -> UpdateStatus.UPDATE_IN_PROGRESS
            status is UpdateEvent.Installing -> UpdateStatus.UPDATE_IN_PROGRESS
            status is UpdateEvent.Verifying -> UpdateStatus.UPDATE_IN_PROGRESS
            // An Error with code -2 is reported as up to date rather than as failed.
            status is UpdateEvent.Error ->
                if (status.errorCode() == -2) UpdateStatus.UP_TO_DATE
                else UpdateStatus.UPDATED_FAILED
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
