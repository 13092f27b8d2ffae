/*
 * Declares what a list entry backed by a JSONObject model must expose: state flags, text, styling,
 * ordering, timing and metadata getters, plus setters for enabled, visible, timestamp and
 * attributes, so that whatever renders the entry can read it and change part of it.
 */
package o

import android.net.Uri
import org.json.JSONObject

interface AdapterItem : AdapterModel<JSONObject> {
    fun isSelected(): Boolean
    fun isVisible(): Boolean
    fun isClickable(): Boolean
    fun getStyle(): ItemStyle?
    fun getDefaultStyle(): DefaultItemStyle?
    fun getLabelRes(): Int
    fun getLabel(): String?
    fun getDescription(): String?
    fun isChecked(): Boolean
    fun setEnabled(enabled: Boolean)
    fun getOrder(): Int
    fun getBottomGlow(): BottomGlow?
    fun getAttributes(): Map<String, String?>?
    fun getTimestamp(): Long
    fun getCount(): Int
    fun setTimestamp(timestamp: Long)
    fun setAttributes(attributes: Map<String, String?>?)
    fun getPriority(): Int
    fun getFlags(): Int
    fun isLocked(): Boolean
    fun isExpanded(): Boolean
    fun getIcon(): ItemIcon?
    fun getTags(): MutableList<String>?
    fun getUri(): Uri?
    fun setVisible(isVisible: Boolean)
    fun matches(rect: ItemRegion?): Boolean
    fun reset()
    fun getBounds(): ItemBounds
}
