package o

import android.net.Uri

class MapboxUrlResolver @InjectConstructor constructor (private val provider : KeyProvider )
{

    // Requests to the Mapbox API need the access token as a query parameter.
    fun withAccessToken( url : String ) : String
    {
        val uri = Uri.parse( url )
        val host = uri.host
        var newUrl = url

        // Only the Mapbox API host gets the token; other hosts, or a URL with no host, come back
        // unchanged.
        if ( host == "api.mapbox.com" )
        {
            val accessToken = provider.getKey( ServiceKeys.MAPBOX )
            newUrl = uri.buildUpon()
                        .appendQueryParameter( "access_token", accessToken )
                        .build().toString()
        }

        return newUrl
    }


    companion object
    {

    }

}
