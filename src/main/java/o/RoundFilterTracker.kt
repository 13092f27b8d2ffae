/*
 * Deep-link handler that accepts two-segment URIs whose first segment matches collections, and
 * opens the second segment through the injected CollectionNavigator.
 */
package o

import app.DeepLinkHandler
import android.net.Uri

class RoundFilterTracker @InjectConstructor constructor(

    private val roundFilter : CollectionNavigator
):
    DeepLinkHandler
{

    // Matches links of the form collections/{id}.
    override suspend fun canHandle( uri : Uri ): Boolean
    {
        return uri.matchesPathSegment( "collections", 0 ) && uri.getPathSegmentCount() == 2
    }

    override fun handle( uri : Uri )
    {
        // If the second segment is null, nothing is opened.
        val collectionId = uri.getPathSegment( 1 ) ?: return
        roundFilter.openCollection( collectionId )
    }

}
