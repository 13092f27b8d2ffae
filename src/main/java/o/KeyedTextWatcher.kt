/*
 * Forwards each finished edit of a text field to a KeyedTextSink, tagged with this watcher's fixed
 * key, so one sink can tell many fields apart.
 */
package o

import android.text.Editable
import android.text.TextWatcher

class KeyedTextWatcher<K>(
    private val sink: KeyedTextSink<K>,
    private val key: K
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {
        // Sends the key paired with the whole current text, not just the change; a null Editable
        // becomes the string "null".
        sink.onTextChanged(key to p0.toString())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedTextWatcher<*>) return false
        if (sink != other.sink) return false
        if (key != other.key) return false
        return true
    }

    /**
     * Hash matches equals by combining sink and key; a null key adds 0.
     */
    override fun hashCode(): Int = (sink.hashCode() * 31) + (key?.hashCode() ?: 0)

    /**
     * @return a dump of this object containing key/value pairs
     */
    override fun toString(): String = "dpToPx(accessgetALLcp=$sink, ProtoBufTypeBuilder=$key)"
}
