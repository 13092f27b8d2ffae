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
        // Requires exactly two path segments, so a longer path is rejected.
        return UriPaths.hasSegment( uri, "collections", 0 ) && UriPaths.segmentCount( uri ) == 2
    }

    override fun handle( uri : Uri )
    {
        // With no second segment, handling ends without opening anything.
        val collectionId = UriPaths.segmentAt( uri, 1 ) ?: return
        roundFilter.openCollection( collectionId )
    }

}
