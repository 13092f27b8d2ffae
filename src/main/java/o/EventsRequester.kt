package o

import android.content.Context

class EventsRequester {

    /**
     * The list is passed as ids, and the loader's error result is returned unchanged.
     */
    fun requestEvents(context: Context,
        eventsRequest: List<String>): EventsServiceError? =
            // all other arguments keep their defaults
            EventsLoader.load(context, ids = eventsRequest)
}
