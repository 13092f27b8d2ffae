package app

import javax.inject.Inject

/**
 * What WearOsDeepLinkHandler runs for the wear-os link. The wear-os screens stand out of this
 * build, so there is nothing to run yet.
 */
class HandlerDelegate @Inject constructor() {
    fun execute() {
    }
}
