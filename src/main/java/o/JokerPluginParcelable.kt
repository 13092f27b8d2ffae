/*
 * Rebuilds wrapper instances from a Parcel and turns the wrapper's four fields back into a
 * JokerPlugin message. CREATOR reads a leading int flag, decodes the message bytes with
 * RequestProto.JokerPlugin.fromBytes, and copies the decoded fields into a new instance, while
 * proto builds the message from those fields.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

/**
 * Parcelable wrapper around a [RequestProto.JokerPlugin] message.
 */
class JokerPluginParcelable(
  val purchaseDetails: String,
  val storage: Int,
  val storageKey: String?,
  val enabled: Boolean
) : ProtoParcelable() {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<JokerPluginParcelable> = object : Parcelable.Creator<JokerPluginParcelable> {
      override fun createFromParcel(inSeekable: Parcel): JokerPluginParcelable? {
        // 0: message bytes are written inline, 1: bytes are read back through ParcelByteStorage
        val storage = inSeekable.readInt()
        // Any flag other than 0 or 1 throws, so a corrupted or misaligned parcel fails here rather
        // than decoding garbage.
        return when (storage) {
          0 -> {
            // A null byte array makes createFromParcel return null instead of throwing.
            inSeekable.createByteArray()?.let { bytes ->
              with(RequestProto.JokerPlugin.fromBytes(bytes)) {
                // Arguments follow the constructor order: purchase details, storage, storage key,
                // enabled.
                JokerPluginParcelable(
                  purchaseDetails,
                  getStorage(),
                  getStorageKey(),
                  isEnabled()
                )
              }
            }
          }
          1 -> ParcelByteStorage.read(inSeekable) { bytes ->
            with(RequestProto.JokerPlugin.fromBytes(bytes)) {
              JokerPluginParcelable(
                purchaseDetails,
                getStorage(),
                getStorageKey(),
                isEnabled()
              )
            }
          }
          else -> throw IllegalArgumentException("Unknown storage: $storage")
        }
      }

      // Slots start as null until the framework fills them.
      override fun newArray(size: Int): Array<JokerPluginParcelable?> = arrayOfNulls(size)
    }
  }

  // Built lazily so the message is only assembled when first requested
  override val proto: RequestProto.JokerPlugin by lazy {
    with(RequestProto.JokerPlugin.builder().setPurchaseDetails(purchaseDetails).setStorage(storage)) {
      // A null storageKey leaves that builder field unset instead of passing null to the setter.
      this@JokerPluginParcelable.storageKey?.let {
        setStorageKey(it)
      }
      setEnabled(this@JokerPluginParcelable.enabled)
    }.build()
  }
}
