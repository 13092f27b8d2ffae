/*
 * Maps every saturation expression case onto parsed parameters: Default and Unknown both become
 * Empty, while Auto becomes Unset.
 */
package o

class LeftRightBalance @Injected constructor() {
    fun map(saturationExpression: SaturationExpression): ParsedParameters =
        when (saturationExpression) {
            SaturationExpression.Default -> ParsedParameters.Empty
            // Zero becomes an explicit Value(0), unlike Default, which gives Empty.
            SaturationExpression.Zero -> ParsedParameters.Value(0)
            is SaturationExpression.Fixed -> ParsedParameters.Value(saturationExpression.size)
            SaturationExpression.Auto -> ParsedParameters.Unset
            is SaturationExpression.Unknown -> ParsedParameters.Empty
        }
}
