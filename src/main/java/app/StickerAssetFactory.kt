/*
 * Hands out a new StickerAsset on every get or createAsset call, while instance() always returns
 * the one factory held in Holder.
 */
package app

class StickerAssetFactory : InstanceProvider<Any> {
  override fun get(): Any {
    return createAsset()
  }

  fun createAsset(): StickerAsset {
    return newAsset()
  }

  private object Holder {
    val factory = StickerAssetFactory()
  }

  companion object {
    @JvmStatic
    fun instance(): StickerAssetFactory {
      return Holder.factory
    }

    @JvmStatic
    fun newAsset(): StickerAsset {
      return StickerAsset()
    }
  }
}
