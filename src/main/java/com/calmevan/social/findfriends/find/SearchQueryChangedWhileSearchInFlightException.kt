/*
 * Declares a file-private CancellationException subclass whose construction also calls
 * InitMarker.mark with a fixed value.
 */
package com.calmevan.social.findfriends.find

import java.util.concurrent.CancellationException
import app.InitMarker

private class SearchQueryChangedWhileSearchInFlightException : CancellationException() {
    init {
        InitMarker.mark(3203459927271406973L)
    }
}
