/*
 * Handles requests that carry a URI. findIgnoreUnknownProperties(request) accepts one only when
 * both accessgetALLcp(1) and setIconSize(0) return true. The Context overload asks the shared
 * navigator for a URI action and dispatches it only if one is created.
 */
package o

import android.content.Context

object OpenUriActionHandler : ScheduleMesgListener() {

    override fun findIgnoreUnknownProperties(request: getAdapters): Boolean {
        return request.accessgetALLcp(1) && request.setIconSize(0)
    }

    override fun findIgnoreUnknownProperties(context: Context, request: getAdapters) {
        val uri = request.BuiltInFictitiousFunctionClassFactory().toString()
        val navigator: HeatmapLayerKt = disabled.BuiltInFictitiousFunctionClassFactory.setIconSize()
        val action: TypeReference? = navigator.createUriAction(uri, null, true, request.accessgetALLcp())
        if (action != null) {
            navigator.setIconSize(context, action)
        }
    }
}
