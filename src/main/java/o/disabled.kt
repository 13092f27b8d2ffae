/*
 * Default HeatmapLayerKt handler. It runs actions by passing them the context, maps each source
 * constant to an int value, and builds TypeReference objects. createUriAction parses a non-blank
 * URL string and delegates to createUriActionFromUri. On blank input or any Exception it logs and
 * returns null. The companion returns customInstance when set, otherwise one shared default
 * instance.
 */
package o

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.appboy.enums.Channel

open class disabled : HeatmapLayerKt {

    override fun accessgetALLcp(context: Context, action: ContextAction) {
        action.accessgetALLcp(context)
    }

    override fun setIconSize(context: Context, uriAction: TypeReference) {
        uriAction.accessgetALLcp(context)
    }

    /**
     * Covers the source constants without an else branch; several sources share a value, for
     * example both notification sources return 1073741824.
     */
    override fun setIconSize(source: HeatmapLayerKt.accessgetALLcp): Int =
        when (source) {
            HeatmapLayerKt.accessgetALLcp.NOTIFICATION_ACTION_WITH_DEEPLINK,
            HeatmapLayerKt.accessgetALLcp.NOTIFICATION_PUSH_STORY_PAGE_CLICK -> 1073741824
            HeatmapLayerKt.accessgetALLcp.URI_ACTION_OPEN_WITH_WEBVIEW_ACTIVITY,
            HeatmapLayerKt.accessgetALLcp.URI_ACTION_OPEN_WITH_ACTION_VIEW,
            HeatmapLayerKt.accessgetALLcp.URI_UTILS_GET_MAIN_ACTIVITY_INTENT -> 872415232
            HeatmapLayerKt.accessgetALLcp.URI_ACTION_BACK_STACK_GET_ROOT_INTENT,
            HeatmapLayerKt.accessgetALLcp.URI_ACTION_BACK_STACK_ONLY_GET_TARGET_INTENT -> 268435456
        }

    override fun createUriAction(
        urlString: String,
        customData: Bundle?,
        openDirectlyFromNotification: Boolean,
        channel: Channel
    ): TypeReference? {
        // Starts as null, so both the blank branch and the catch path return null.
        var uriAction: TypeReference? = null
        try {
            // isBlank also rejects whitespace-only strings, which are logged instead of parsed.
            if (!urlString.isBlank()) {
                val uri = Uri.parse(urlString)
                uriAction = createUriActionFromUri(uri, customData, openDirectlyFromNotification, channel)
            } else {
                UNumbersKt.setIconSize(this, UNumbersKt.setIconSize.E) {
                    "createUriActionFromUrlString url was null. Returning null."
                }
            }
        } catch (e: Exception) {
            UNumbersKt.setIconSize(this, UNumbersKt.setIconSize.E, e) {
                "createUriActionFromUrlString failed. Returning null."
            }
        }
        return uriAction
    }

    override fun createUriActionFromUri(
        uri: Uri,
        customData: Bundle?,
        openDirectlyFromNotification: Boolean,
        channel: Channel
    ): TypeReference {
        // Always returns a new object, never null, unlike createUriAction.
        return TypeReference(uri, customData, openDirectlyFromNotification, channel)
    }

    companion object BuiltInFictitiousFunctionClassFactory {
        @Volatile
        private var customInstance: HeatmapLayerKt? = null
        /**
         * Created once with the companion, so every caller without a custom handler shares this
         * instance.
         */
        private val defaultInstance: HeatmapLayerKt = disabled()

        // Returns the custom handler if one is set, otherwise the default one.
        @JvmStatic
        fun setIconSize(): HeatmapLayerKt = customInstance ?: defaultInstance
    }
}
