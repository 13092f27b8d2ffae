/*
 * Declares an asynchronous source of app data: item state, a container, a count, an error stream
 * and tier lookups. Each cached fetch has a matching non-suspending reset or clear call, and
 * currentInfo reads synchronously.
 */
package o

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import kotlinx.coroutines.flow.Flow

interface AppEventCollection {
    suspend fun fetchState(): State
    fun resetState()
    suspend fun fetchContainer(): FetchResult<BottomButtonContainer>
    fun clearContainer()
    suspend fun fetchCount(): Outcome
    fun observeErrors(): Flow<setRightTorqueEffectiveness<DiskCacheConfig1, Throwable>>
    suspend fun fetchTier(): FetchResult<MembershipInAppPurchasesClient.SubscriptionTierInfo>
    suspend fun fetchTierFor(item: Key): FetchResult<Item>
    suspend fun fetchTierForPeriod(period: getMonthDay): PeriodInfo
    fun resetTier()
    fun currentInfo(): Info

    /**
     * Result of fetchState: still loading, a ready Item, or the Throwable that ended the load.
     */
    sealed interface State {
        object Loading : State
        data class Ready(val item: Item) : State {
            /**
             * Overrides the data-class default, so the printed label differs from the property
             * name.
             */
            override fun toString(): String = "ProtoBufTypeBuilder(accessgetALLcp=$item)"
        }
        data class Failed(val error: Throwable) : State {
            override fun toString(): String =
                "BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=$error)"
        }
    }

    /**
     * Result of fetchCount: Empty carries neither value nor error.
     */
    sealed interface Outcome {
        object Empty : Outcome
        data class Value(val value: Item) : Outcome {
            override fun toString(): String =
                "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=$value)"
        }
        data class Failure(
            val error: Throwable,
        ) : Outcome {
            override fun toString(): String =
                "accessgetALLcp(BuiltInFictitiousFunctionClassFactory=$error)"
        }
    }
}
