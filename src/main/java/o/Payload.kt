/*
 * Immutable settings record: an enabled flag, a gravity defaulting to TOP or END, x and y offsets,
 * a level defaulting to 1 and flags defaulting to 0.
 */
package o

import android.view.Gravity

data class Payload(
    val enabled: Boolean,
    val gravity: Int = Gravity.TOP or Gravity.END,
    val offsetX: Int,
    val offsetY: Int,
    val level: Int = 1,
    val flags: Int = 0
) {
    /**
     * The labels printed here differ from the property names.
     */
    override fun toString(): String {
        return "Payload(setIconSize=$enabled, ProtoBufTypeBuilder=$gravity, accessgetALLcp=$offsetX, BuiltInFictitiousFunctionClassFactory=$offsetY, ChannelKtcollect1=$level, findIgnoreUnknownProperties=$flags)"
    }
}
