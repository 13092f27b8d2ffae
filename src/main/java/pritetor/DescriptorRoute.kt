/*
 * Wraps a name, item number, optional label and flag as a route request, and turns them into a
 * RouteMessages.Descriptor that also serves as its routing result. The Parcelable creator reads a
 * storage tag first. It then either reads a byte array inline and decodes it as a Descriptor, or
 * hands the parcel to ParcelReader along with a DescriptorRouteLambda, which does the same
 * decoding.
 */
package pritetor

import android.os.Parcel
import android.os.Parcelable

class DescriptorRoute(
    val name: String,
    val item: Int,
    val label: String?,
    val flag: Boolean
) : BaseRouteRequest() {
    // Built once on first access; the label is only set when present.
    val descriptor: RouteMessages.Descriptor by lazy {
        RouteMessages.Descriptor.builder()
            .withName(name)
            .withItem(item).apply {
                label?.let { withLabel(it) }
            }
            .withFlag(flag)
            .build()
    }
    override fun toRoutingResult(): RoutingResult {
        // Repeated calls return the same lazily built Descriptor instance.
        return descriptor
    }

    companion object Marker {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DescriptorRoute> {
            // Storage 0 keeps the serialized bytes inline; storage 1 is decoded through ParcelReader.
            override fun createFromParcel(from: Parcel): DescriptorRoute? {
                return when (val storage = from.readInt()) {
                    0 -> {
                        val like = from.createByteArray()
                        // A null byte array gives a null route rather than an exception.
                        if (like == null) null
                        else RouteMessages.Descriptor.takeFrom(like)
                            .let {
                                val name = it.name()
                                DescriptorRoute(
                                    name, it.item(), it.label(), it.flag()
                                )
                            }
                    }
                    1 -> ParcelReader[from, DescriptorRouteLambda()]
                    else -> throw IllegalArgumentException("Unknown storage: $storage")
                }
            }
            override fun newArray(size: Int): Array<DescriptorRoute?> {
                return arrayOfNulls<DescriptorRoute>(size)
            }
        }
    }
}
