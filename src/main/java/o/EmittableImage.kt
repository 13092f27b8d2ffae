/*
 * Models an image node that carries a modifier, an optional provider, optional colour-filter
 * parameters and a content scale. Its no-argument ProtoBufTypeBuilder creates a copy: it makes a
 * fresh instance and moves the modifier in through the setter overload. It then assigns the
 * remaining three fields directly, and toString reports all four fields.
 */
package o

class EmittableImage : Value2 {
    private var modifier: getRegionCode = getRegionCode.ProtoBufTypeBuilder_3
    var provider: setExpandedTitleMargin? = null
    var colorFilterParams: sendConnect? = null
    var contentScale: Int

    init {
        // Every new instance, copies included, starts with this default content scale until the
        // copy step overwrites it.
        contentScale = getDeviceAddress.findIgnoreUnknownProperties.setIconSize()
    }

    override fun ProtoBufTypeBuilder(): Value2 {
        // Assigning provider and colorFilterParams copies references only, so the copy and the
        // source share those objects.
        val copy = EmittableImage()
        copy.ProtoBufTypeBuilder(setIconSize())
        copy.provider = provider
        copy.colorFilterParams = colorFilterParams
        copy.contentScale = contentScale
        return copy
    }

    override fun toString(): String {
        // contentScale is printed through getDeviceAddress.accessgetALLcp instead of as the raw
        // Int.
        return "EmittableImage(modifier=${setIconSize()}, provider=${provider}, colorFilterParams=${colorFilterParams}, contentScale=${getDeviceAddress.accessgetALLcp(contentScale)})"
    }

    override fun ProtoBufTypeBuilder(modifier: getRegionCode) {
        this.modifier = modifier
    }

    override fun setIconSize(): getRegionCode {
        return modifier
    }
}
