/*
 * Wraps a list of Page protos so it can travel in a Parcel. toProto packs the pages into a
 * PageRegistry message. CREATOR rebuilds the wrapper by reading a storage-mode int, parsing the
 * registry bytes either inline or through ParcelStorage, and passing the result to fromRegistry.
 */
package app

import android.os.Parcel
import android.os.Parcelable

class ParcelablePageRegistry(@JvmField val pages: List<PageProtos.Page>) : ParcelableProto() {

    override fun toProto(): ProtoMessage {
        val anchor = buildRegistry()
        return anchor
    }

    /**
     * A new registry is built on every call, so later changes to pages are not cached. The cast
     * narrows the builder's generic result.
     */
    fun buildRegistry(): RegistryProtos.PageRegistry = RegistryProtos.PageRegistry.newBuilder().addAllPages(pages).build() as RegistryProtos.PageRegistry

    companion object {
        // Storage mode 0 keeps the serialized registry inline in the parcel, mode 1 reads it through ParcelStorage.
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<ParcelablePageRegistry> = object : Parcelable.Creator<ParcelableProto> { override fun createFromParcel(parcel: Parcel): ParcelableProto? = when (val oi = parcel.readInt()) { 0 -> parcel.createByteArray()?.let { fromRegistry(RegistryProtos.PageRegistry.parseFrom(it)) }; 1 -> ParcelStorage.readBytesFromParcel(parcel) { fromRegistry(RegistryProtos.PageRegistry.parseFrom(it)) }; else -> throw IllegalArgumentException("Unknown storage: $oi") }
        override fun newArray(size: Int): Array<ParcelableProto?> = arrayOfNulls<ParcelablePageRegistry>(size) as Array<ParcelableProto?>} as Parcelable.Creator<ParcelablePageRegistry>
/**
 * Takes the parsed pages list as it is, so an empty registry yields an empty wrapper.
 */
fun fromRegistry(registry: RegistryProtos.PageRegistry): ParcelablePageRegistry {
  val pages = registry.pagesList
  return ParcelablePageRegistry(pages) } } }
