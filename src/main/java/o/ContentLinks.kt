package o

import android.net.Uri
import org.json.JSONException
import org.json.JSONObject

/**
 * Checks if the content links to a push permission request.
 * @param content The content to check
 * @return true if any action reachable from the content is `REQUEST_PUSH_PERMISSION`
 */
@Throws(JSONException::class)
fun hasRequestPushPermission(content: LinkContent) : Boolean {
    // Collect all possible URIs from the content.
    val uris = collectUris(content).filter { ActionUris.isActionUri(it) }

    // Parse the JSON payload of each action URI.
    val closeContents = uris.mapNotNull { ActionUris.parse(it)?.second }

    // Get a list of all actions buried inside the parsed payloads.
    val actionList = closeContents.flatMap { closeContent -> parseActions(closeContent) }

    // If any of the parsed actions equals `REQUEST_PUSH_PERMISSION` then return true.
    return actionList.any { it == ActionUris.ActionType.REQUEST_PUSH_PERMISSION }
}

/**
 * Collect all possible URIs from the content.
 * @param content The content to read
 * @return A list of URIs found in the content.
 */
fun collectUris(content: LinkContent?): List<Uri> {
    // Null content yields an empty list rather than failing.
    if (content == null) {
        return listOf()
    }

    val uris = ArrayList<Uri>()

    // The primary URI, when present, always comes first, followed by link URIs in order. Links
    // without a URI are skipped.
    content.primaryUri()?.let(uris::add)

    if (content is MultiLinkContent) {
        // Content with several links adds the URI of each link.
        content.links()
            .mapNotNull { it.uri() }
            .let(uris::addAll)
    }

    return uris
}

/**
 * Recursively parse actions from the given JSON; container actions are expanded into their children.
 * @param action the action to parse from.
 * @return A list of parsed actions.
 */
@Throws(JSONException::class)
fun parseActions(action: JSONObject): List<ActionUris.ActionType> {
    val list = mutableListOf<ActionUris.ActionType>()
    val jsonAction = JsonAction(action)
    // Containers are flattened depth-first in child order, so a container holding X and a
    // container holding Y yields [X, Y]. CONTAINER itself never appears in the result.
    when (val actionType = ActionUris.actionType(jsonAction)) {
        ActionUris.ActionType.CONTAINER -> {
            for (child in ContainerActions.childActions(jsonAction)) {
                // A child that is not a JSONObject makes this cast throw.
                list += parseActions(child as JSONObject)
            }
        }
        // Invalid actions add nothing.
        ActionUris.ActionType.INVALID -> Unit
        else -> list += actionType
    }
    return list
}
