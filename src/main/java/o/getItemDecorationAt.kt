/*
 * A hasFixedSize subclass whose type is HTML_FULL and whose JSON form carries that type's name
 * under "type".
 */
package o

import app.core.v1
import org.json.JSONException
import org.json.JSONObject

class getItemDecorationAt : hasFixedSize {
    constructor() : super()

    @Throws(JSONException::class)
    constructor(jsonObject: JSONObject, manager: v1) : super(jsonObject, manager)

    override fun `_access$100`(): ensureBottomGlow = ensureBottomGlow.HTML_FULL

    /**
     * The put value is this object's own JSON form.
     */
    override fun forJsonPut(): Any = AudioAttributesImplBaseParcelizer()

    override fun AudioAttributesImplBaseParcelizer(): JSONObject {
        var root = getRoot()
        // An existing root is returned as is, without adding "type".
        if (root == null) {
            root = super.AudioAttributesImplBaseParcelizer()
            try {
                root.put("type", `_access$100`().name)
            } catch (e: JSONException) {
                // The type is left out when it cannot be written.
            }
        }
        return root
    }
}
