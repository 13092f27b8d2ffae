package app

import kotlinx.coroutines.flow.Flow

/** Streams how much of a limit is left; zero or less when it is used up. */
interface LimitRepository {
    fun limits(): Flow<Int>
}
