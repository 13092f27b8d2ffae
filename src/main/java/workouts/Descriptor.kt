/*
 * Pairs a user with a workout and returns both unchanged.
 */
package workouts

import com.raltabex.dto.User
import com.raltabex.dto.Workout

suspend fun describe(user: User, workout: Workout): Pair<User, Workout> = user to workout
