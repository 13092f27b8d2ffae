/*
 * Maps the choice supplied by the injected provider to a connection state: Primary and Secondary
 * count as Connected, and any other case counts as Disconnected.
 */
package app

import app.ThreeWayChoice as PolarisTagJsonAdapter
import javax.inject.Provider
import javax.inject.Inject

/**
 * [DeviceLocationSource] that maps the current [PolarisTagJsonAdapter] to a [DeviceAuthState].
 */
public class DefaultDeviceLocationSource @Inject constructor(
  private val adapterProvider: Provider<PolarisTagJsonAdapter>,
) : DeviceLocationSource {
  override fun provideAuthState(): DeviceAuthState {
    // The provider is queried on every call, so the state follows whatever it returns at that
    // moment.
    return when (adapterProvider.get()) {
      is PolarisTagJsonAdapter.Primary -> DeviceAuthState.Connected
      is PolarisTagJsonAdapter.Secondary -> DeviceAuthState.Connected
      else -> DeviceAuthState.Disconnected
    }
  }
}
