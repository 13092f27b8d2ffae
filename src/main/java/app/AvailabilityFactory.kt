/*
 * Builds Availability objects that answer two checks: whether the serializer is inactive while the
 * base type is supported, and whether a shared feature toggle is on. Each get call pulls fresh
 * values from the three providers and routes them through the static validity builder.
 * WatchCapabilityMonitor separately follows connected watches and acquires or releases the device
 * channel based on the first watch's capabilities.
 */
package app

import o.TypeCache
import androidx.fragment.app.FragmentActivity
import com.calmevan.wearos.common.capabilities.WearNetworkDeviceType
import com.calmevan.wearos.common.capabilities.WearOsDeviceManager
import com.calmevan.wearos.common.featuretoggles.SharedToggles
import javax.inject.Provider
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

public class AvailabilityFactory(
  private val serializerProvider: Provider<Serializer>,
  private val baseTypeProvider: Provider<BaseType>,
  private val cacheProvider: Provider<TypeCache>,
) : ValueSupplier {
  override fun `get`(): Any {
    return createAvailability()
  }

  /**
   * Each call asks every provider again, so the returned Availability is a new object built from
   * whatever the providers hand out at that moment.
   */
  public fun createAvailability(): Availability {
    val serializer: Serializer = serializerProvider.get()
    val baseType: BaseType = baseTypeProvider.get()
    val cacheKey: TypeCache = cacheProvider.get()
    return validity(serializer, baseType, cacheKey)
  }

  public companion object {
    @JvmStatic
    public fun newInstance(
      serializerProvider: Provider<Serializer>,
      baseTypeProvider: Provider<BaseType>,
      cacheProvider: Provider<TypeCache>,
    ): AvailabilityFactory =
        AvailabilityFactory(serializerProvider, baseTypeProvider, cacheProvider)

    @JvmStatic
    public fun validity(
      serializer: Serializer,
      baseType: BaseType,
      cacheKey: TypeCache,
    ): Availability = Availability(serializer, baseType, cacheKey)
  }

  public class Availability @InjectConstructor constructor(
    private val serializer: Serializer,
    private val baseType: BaseType,
    private val cacheKey: TypeCache,
  ) {
    /**
     * An active serializer makes this false whatever the base type reports.
     */
    public fun isValid(): Boolean = !SerializerStatus.isActive(serializer) && baseType.isSupported()

    public fun isCandyCricketsEnabled(): Boolean = cacheKey.isEnabled(SharedToggles.CANDY_CRICKETS)
  }

  public class WatchCapabilityMonitor @InjectConstructor constructor(
    channel: DeviceChannel,
    deviceManger: WearOsDeviceManager,
    activity: FragmentActivity,
    contextProvider: ContextProvider,
  ) {
    // Set once a watch with the base capability has been seen.
    private var isConnected: Boolean = false

    init {
      ActivityScopes.of(activity).launch(contextProvider.context()) {
        // Empty device lists are dropped, and only the first watch in each list is examined.
        deviceManger.queryForDevicesOfType(WearNetworkDeviceType.WATCH).filter {
          it.isNotEmpty()
        }.map {
          it.firstOrNull()
        }.filterNotNull().collect { device ->
          val hasBaseCapability: Boolean = device.capabilities.contains("raltabex_arcas_base")
          // Once set, isConnected never resets. Before that, updates for watches without the base
          // capability are ignored, so nothing is released before the first acquire. For example,
          // updates lacking, having, then lacking the capability produce nothing, then
          // acquireTimed, then release.
          if (!isConnected && hasBaseCapability) {
            isConnected = true
          }

          if (isConnected) {
            if (hasBaseCapability) {
              channel.acquireTimed(DeviceIds.of(device))
            } else {
              channel.release(DeviceIds.of(device))
            }
          }
        }
      }
    }
  }
}
