/*
 * Answers every load request of BasePagedDataSource with an empty page. Each of the three
 * overrides routes through the private cancel helper. That helper runs its lambda once,
 * synchronously, with an empty list and a null string, and the lambda passes these on to the
 * caller's callback. cancelAll passes them on through callback.values with null in the middle
 * slot, while valueOf and cancel use callback.valueOf. Companion counters, shared by all instances
 * and kept in 0..127, advance around each call.
 */
package app

import o.removeRemoteControlClient

// Data source whose loads always deliver an empty page.
class EmptyPagedDataSource(errorHandler: DispatcherProvider) : BasePagedDataSource(errorHandler) {

    /**
     * request is never read, so every initial load gets the same empty result.
     */
    override fun cancelAll(request: removeRemoteControlClient.valueOf<String>, callback: removeRemoteControlClient.cancel<String, PageItem>) {
        cancel { list, s ->
            val i = valuesCounter1 + 121
            cancelCounter1 = i % 128
            // Passes on the empty list, null for the middle argument and the helper's null string.
            callback.values(list, null, s)
            if (i % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            val i1 = cancelCounter1 + 61
            valuesCounter1 = i1 % 128
            if (i1 % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }
        // Runs only after the helper has already delivered the empty page to callback.
        val i = valuesCounter + 105
        cancelAllCounter = i % 128
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * channel is never read; every key gets an empty list and a null string.
     */
    override fun valueOf(channel: removeRemoteControlClient.notify<String>, callback: removeRemoteControlClient.INotificationSideChannel<String, PageItem>) {
        cancel { list, s ->
            val i = sideChannelCounter4 + 51
            cancelCounter4 = i % 128
            callback.valueOf(list, s)
            if (i % 2 != 0) {
                79 / 0
            }
            val i1 = cancelCounter4 + 117
            sideChannelCounter4 = i1 % 128
            if (i1 % 2 == 0) {
                50 / 0
            }
        }
        val i = valuesCounter + 47
        cancelAllCounter = i % 128
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Delivers the same result as valueOf and differs only in which counters it advances.
     */
    override fun cancel(channel: removeRemoteControlClient.notify<String>, callback: removeRemoteControlClient.INotificationSideChannel<String, PageItem>) {
        cancel { list, s ->
            val i = valueOfCounter5 + 39
            cancelCounter5 = i % 128
            callback.valueOf(list, s)
            val i1 = valueOfCounter5 + 11
            cancelCounter5 = i1 % 128
            if (i1 % 2 == 0) {
                95 / 0
            }
        }
        val i = valuesCounter + 51
        cancelAllCounter = i % 128
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * onRecommendations runs on the caller's thread before this method returns. The counter steps
     * chain: with valuesCounter at 0, i is 99, so cancelAllCounter becomes 99, and then
     * valuesCounter becomes (99 + 51) % 128 = 22.
     */
    private fun cancel(onRecommendations: (List<PageItem>, String?) -> Unit) {
        val i = valuesCounter + 99
        cancelAllCounter = i % 128
        onRecommendations(emptyList(), null)
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val i2 = cancelAllCounter + 51
        valuesCounter = i2 % 128
        if (i2 % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    companion object {
        // Counters driving the inserted parity checks.
        private var cancelAllCounter = 1
        private var cancelCounter1 = 0
        private var cancelCounter4 = 0
        private var cancelCounter5 = 1
        private var sideChannelCounter4 = 1
        private var valueOfCounter5 = 0
        private var valuesCounter = 0
        private var valuesCounter1 = 1
    }
}
