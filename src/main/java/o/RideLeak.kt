package o

import com.raltabex.dto.Ride

/**
 * A ride in a ride list together with whether the list shows it; rides of removed classes are
 * mapped to [Visibility.Hidden].
 */
data class RideLeak(
    val ride: Ride,
    val visibility: Visibility,
) {
    enum class Visibility { Visible, Hidden }
}
