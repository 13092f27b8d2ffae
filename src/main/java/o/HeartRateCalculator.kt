package o

import com.raltabex.dto.User

/** Works out a user's maximum heart rate (MaxHeartRateFlow maps each user through it). */
interface HeartRateCalculator {
    fun heartRateMax(user: User): Int
}
