/*
 * Reads the utm_source and utm_campaign query parameters into UtmParameters. The class below
 * accepts "classes" deeplinks that name a classDetailsModal and passes the classId on to its
 * handler.
 */
package app

import android.net.Uri
import com.raltabex.analytics.core.UtmParameters

/**
 * Both parameters must be present: ?utm_source=mail with no utm_campaign gives null.
 */
fun Uri.utmParameters(): UtmParameters? = utmSource()?.let { source ->
    utmCampaign()?.let {
        UtmParameters(source, it)
    }
}

fun Uri.utmSource(): String? = getQueryParameter("utm_source")

fun Uri.utmCampaign(): String? = getQueryParameter("utm_campaign")

/**
 * Deeplink spec for "classes" links that open the class details modal; hands the classId to the handler.
 */
class ClassDetailsDeeplinkSpec @InjectableConstructor constructor(
    private val handler: ClassIdHandler
) : DeepLinkHandler {

    companion object {
        private val requiredQueryParameters = setOf("modal", "classId")
    }

    // Both keys must be present and modal must equal classDetailsModal. A link like
    // classes?modal=classDetailsModal&classId= passes, because an empty value still counts as
    // present.
    override suspend fun canHandle(uri: Uri) = uri.matchesSegment("classes", 0) && uri.queryParameterNames.containsAll(requiredQueryParameters) && uri.getQueryParameter("modal") == "classDetailsModal"

    override fun handle(uri: Uri) {
        // For an empty classId value, the handler receives "", not null.
        uri.getQueryParameter("classId")?.let {
            handler.handleClassId(it)
        }
    }

    override fun needsUnlock(): Boolean {
        return super.needsUnlock()
    }

    override fun isEnabled(): Boolean {
        return super.isEnabled()
    }
}
