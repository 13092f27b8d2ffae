/*
 * Pairs a PaintSetting with its Paint, and toString prints both under fixed labels.
 */
package app

import android.graphics.Paint

data class PaintEntry(
    val setting: PaintSetting,
    val paint: Paint,
) {
    override fun toString(): String =
        "newBuilderForField(ProtoBufTypeBuilder=$setting, BuiltInFictitiousFunctionClassFactory=$paint)"
}
