/*
 * Implements the membership purchase client with fixed, local results. The app store is always
 * FakeAppstore, a purchase waits, signals the given flow, then reports Completed, and locale,
 * flags and region return constant values. Only the subscription tier is passed on to the injected
 * handler, through its static dispatch entry.
 */
package o

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

class InvitedUserInput @InjectConstructor constructor(private val handler: ProxyHandler) : MembershipInAppPurchasesClient {
	override fun getAppStore(): AppStoreInfo {
		return appStore
	}

	private val appStore = AppStoreInfo.FakeAppstore

	/**
	 * Takes about five seconds in all: 2 s, then the signal, then 3 s. tryEmit never suspends, so
	 * if the flow has no room the signal is dropped.
	 */
	override suspend fun requestPurchase(request: PurchaseRequest, flow: MutableSharedFlow<Unit>): MembershipInAppPurchasesClient.PurchaseResult {
		delay(2000)
		flow.tryEmit(Unit)
		delay(3000)
		return MembershipInAppPurchasesClient.PurchaseResult.Success.Completed
	}

	override suspend fun fetchBuilder(request: GenerateRequest): MembershipInAppPurchasesClient.PurchaseResult.Generated.Done {
		return MembershipInAppPurchasesClient.PurchaseResult.Generated.Done
	}

	/**
	 * Either returns a value at once or suspends until the handler resumes the continuation.
	 */
	override suspend fun getSubscriptionTier(): LoadResult<MembershipInAppPurchasesClient.SubscriptionTierInfo> {
		// The handler's dispatch entry point receives the handler and the caller's continuation.
		return suspendCoroutineUninterceptedOrReturn { continuation ->
			ProxyHandler.dispatch(arrayOf<Any?>(handler, continuation), -1204240757, 1204240757, System.identityHashCode(handler))
		}
	}

	override suspend fun fetchLocale(): MembershipInAppPurchasesClient.LocaleResult.Default {
		return MembershipInAppPurchasesClient.LocaleResult.Default
	}

	override suspend fun fetchFlags(): FlagsResult.Empty {
		return FlagsResult.Empty
	}

	override suspend fun fetchRegion(): LoadResult.Success<Region> {
		return LoadResult.Success(Region.USA)
	}
}
