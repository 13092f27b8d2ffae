/*
 * Factory whose get builds a new SdkInitialized on each call. instance() returns one shared
 * provider, which the nested holder object creates on first use.
 */
package o

class SdkInitializedProvider : InstanceFactory<Any> {

  override fun get(): SdkInitialized {
      return buildSdkInitialized()
  }
  fun buildSdkInitialized(): SdkInitialized {
      return newSdkInitialized()
  }

  companion object {
    @JvmStatic
        fun instance(): SdkInitializedProvider = Holder.instance

      private object Holder {
        val instance = SdkInitializedProvider()
      }

      @JvmStatic
        fun newSdkInitialized(): SdkInitialized = SdkInitialized()
  }
}
