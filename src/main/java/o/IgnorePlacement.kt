/*
 * Holds a ControlFieldBuilder and a ProtoBufTypeBuilder together as one value.
 */
package o

data class IgnorePlacement(
    val controlFieldBuilder: ControlFieldBuilder,
    val protoBufTypeBuilder: ProtoBufTypeBuilder,
)
