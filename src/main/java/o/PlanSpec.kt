/*
 * Wraps two ordered lists of plan entries as a Parcelable value that converts to and from a
 * PlanProtos.Plan message. toProto delegates to buildProto, which adds primary and fallback to the
 * builder's matching repeated fields. CREATOR reads a storage tag, gets the serialized Plan bytes,
 * parses them and passes the message to fromProto.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class PlanSpec(
    @JvmField val primary: List<PlanProtos.Entry>,
    @JvmField val fallback: List<PlanProtos.Entry>
) : ProtoParcelable() {

    override fun toProto(): ProtoMessage {
        val built = buildProto()
        @Suppress("CAST_NEVER_SUCCEEDS")
        return built as ProtoMessage
    }

    fun buildProto(): PlanProtos.Plan {
        val builder = PlanProtos.Plan.newBuilder()

        val withPrimary = builder.addAllPrimary(primary)

        val withFallback = withPrimary.addAllFallback(fallback)

        val built = withFallback.build()

        @Suppress("CAST_NEVER_SUCCEEDS")
        return built as PlanProtos.Plan
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlanSpec> {

            // 0：位元組直接寫在 Parcel 中；1：經由 ParcelStorage 讀取
            override fun createFromParcel(parcel: Parcel): PlanSpec? {
                // A tag other than 0 or 1 throws IllegalArgumentException, so the writer and this
                // reader must use the same tag values.
                return when (val storage = parcel.readInt()) {
                    0 -> {
                        val bytes = parcel.createByteArray()
                        // A null byte array yields a null PlanSpec instead of throwing.
                        if (bytes == null) {
                            null
                        } else {
                            val planProto = PlanProtos.Plan.parseFrom(bytes)
                            fromProto(planProto)
                        }
                    }
                    // Parsing runs inside the callback given to ParcelStorage, which supplies the
                    // bytes.
                    1 -> ParcelStorage.readBytesFromParcel(parcel) { bytes ->
                        val planProto = PlanProtos.Plan.parseFrom(bytes)
                        fromProto(planProto)
                    }
                    else -> throw IllegalArgumentException("Unknown storage: $storage")
                }
            }

            override fun newArray(size: Int): Array<PlanSpec?> = arrayOfNulls(size)
        }

        /**
         * The spec keeps the lists the message getters return, without copying them.
         */
        fun fromProto(proto: PlanProtos.Plan): PlanSpec {
            val primaryList = proto.getPrimaryList()
            val fallbackList = proto.getFallbackList()
            return PlanSpec(primaryList, fallbackList)
        }
    }
}
