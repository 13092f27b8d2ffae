package shared

import com.calmevan.subscriptions.dto.Subscriptions
import kotlinx.coroutines.flow.StateFlow

/** The user's subscriptions, as last loaded; [refresh] loads them again. */
interface SubscriptionsRepository {
    fun subscriptions(): StateFlow<Loaded<Subscriptions>>

    suspend fun refresh(force: Boolean)
}
