/*
 * Holds a single getRegionCode modifier, starting at ProtoBufTypeBuilder_3, readable through
 * setIconSize and replaceable through the one-argument ProtoBufTypeBuilder.
 */
package app

import o.Value2
import o.getRegionCode

class EmittableSpacer : Value2 {
    private var modifier: getRegionCode = getRegionCode.ProtoBufTypeBuilder_3

    /**
     * Copies by creating a fresh spacer and giving it this spacer's current modifier.
     */
    override fun ProtoBufTypeBuilder(): Value2 {
        return EmittableSpacer().also { it.ProtoBufTypeBuilder(setIconSize()) }
    }

    override fun toString(): String {
        return "EmittableSpacer(modifier=${setIconSize()})"
    }
    override fun ProtoBufTypeBuilder(modifier: getRegionCode) {
        this.modifier = modifier
    }
    override fun setIconSize(): getRegionCode {
        return modifier
    }
}
