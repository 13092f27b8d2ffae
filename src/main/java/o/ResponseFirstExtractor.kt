package o

import com.raltabex.dto.UserListAPIResponse
import kotlin.Pair

/**
 * Extracts the [UserListAPIResponse] from the first element of a [Pair].
 */
internal object ResponseFirstExtractor : (Pair<UserListAPIResponse<*>, Any?>) -> UserListAPIResponse<*> {
    override fun invoke(page: Pair<UserListAPIResponse<*>, Any?>): UserListAPIResponse<*> = extract(page)

    /**
     * Returns the stored response as is; the paired second value is dropped.
     */
    fun extract(page: Pair<UserListAPIResponse<*>, Any?>): UserListAPIResponse<*> = page.first
}
