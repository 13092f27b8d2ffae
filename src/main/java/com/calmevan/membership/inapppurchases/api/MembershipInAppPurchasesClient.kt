package com.calmevan.membership.inapppurchases.api

import android.os.Parcelable
import app.Country
import app.Outcome
import app.PendingSubscriptionResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.parcelize.Parcelize
import o.BillingConnection
import o.BillingPeriod
import o.ProductDetails
import o.ProgressInfo
import o.PurchaseHistory
import o.PurchaseReceipt
import o.PurchaseRequest
import o.QueryResult
import o.TierLevel

/**
 * Client for membership in-app purchases.
 */
interface MembershipInAppPurchasesClient {
    /**
     * Access the billing connection.
     */
    fun connection(): BillingConnection

    /**
     * Status of purchase.
     */
    sealed interface PurchaseStatus {
        /**
         * Started and Finished are singletons, so equality and "is" checks behave alike.
         */
        object Started : PurchaseStatus

        data class Progress(@JvmField val info: ProgressInfo) : PurchaseStatus {
            override fun toString(): String = "ProtoBufTypeBuilder(accessgetALLcp=$info)"
        }

        object Finished : PurchaseStatus

        /**
         * Data-class equality compares throwable with Throwable.equals, which is identity, so two
         * Errors with separate but identical exceptions are unequal.
         */
        data class Error(@JvmField val throwable: Throwable) : PurchaseStatus {
            override fun toString(): String = "setIconSize(BuiltInFictitiousFunctionClassFactory=$throwable)"
        }
    }

    /**
     * State of the billing client.
     */
    sealed class ClientState {
        /**
         * Idle state.
         */
        object Idle : ClientState()

        /**
         * Connection states.
         */
        sealed class Connection : ClientState() {
            /**
             * An "is Connection" check matches both Connecting and Connected.
             */
            object Connecting : Connection()

            object Connected : Connection()
        }

        /**
         * Ready state.
         */
        object Ready : ClientState()

        /**
         * Error states, carrying the cause of the failure.
         */
        sealed class Failure private constructor(val throwable: Throwable) : ClientState() {
            /**
             * Disconnected is a singleton, so every use shares one Exception whose stack trace is
             * captured when the object is first initialised, not where the disconnect happened.
             */
            object Disconnected : Failure(Exception("no adapter connected."))

            /**
             * Crash and Error hold the same data and differ only by type, so callers must check
             * the subtype to tell them apart.
             */
            class Crash(throwable: Throwable) : Failure(throwable)

            class Error(throwable: Throwable) : Failure(throwable)
        }
    }

    /**
     * Connect to the billing adapter end point.
     */
    suspend fun connect(): PurchaseStatus

    /**
     * Launch a purchase flow for the given request.
     */
    suspend fun launchPurchase(
        request: PurchaseRequest,
        events: MutableSharedFlow<Unit>
    ): ClientState

    /**
     * Acknowledge the given purchase receipt.
     */
    suspend fun acknowledge(receipt: PurchaseReceipt): ClientState

    /**
     * Query for billing products.
     */
    suspend fun queryProducts(): QueryResult<out ProductDetails>

    /**
     * Query for purchases.
     */
    suspend fun queryPurchases(): PurchaseHistory

    /**
     * Fetch information about billing tiers and periods.
     */
    suspend fun fetchTierInfo(): QueryResult<SubscriptionTierInfo>

    /**
     * Fetch the country of the store account.
     */
    suspend fun getCountry(): Outcome<Country>

    /**
     * Process the store account's pending subscriptions: activate one and link it to the account.
     */
    suspend fun processPendingSubscriptions(): PendingSubscriptionResult

    /**
     * Information about the billing subscriptions and terms.
     */
    @Parcelize
    data class SubscriptionTierInfo(
        val tiers: Tiers,
        @JvmField val tags: List<String>
    ) : Parcelable {
        override fun toString(): String = "SubscriptionTierInfo(setIconSize=$tiers, ProtoBufTypeBuilder=$tags)"

        /**
         * Billable tiers.
         */
        @Parcelize
        data class Tiers(
            val primary: TierInfo,
            val secondary: TierInfo
        ) : Parcelable {
            override fun toString(): String =
                "Tiers(setIconSize=$primary, BuiltInFictitiousFunctionClassFactory=$secondary)"

            /**
             * Information about a tier's billing.
             */
            @Parcelize
            data class TierInfo(
                val level: TierLevel,
                val terms: Terms
            ) : Parcelable {
                override fun toString(): String =
                    "TierInfo(ProtoBufTypeBuilder=$level, BuiltInFictitiousFunctionClassFactory=$terms)"

                /**
                 * Information about a tier's terms, per billing period.
                 */
                @Parcelize
                data class Terms(
                    val monthly: TermInfo,
                    val yearly: TermInfo
                ) : Parcelable {
                    override fun toString(): String = "Terms(accessgetALLcp=$monthly, setIconSize=$yearly)"

                    /**
                     * Information about a term's pricing and billing period.
                     */
                    @Parcelize
                    data class TermInfo(
                        val period: BillingPeriod,
                        val title: String,
                        val subtitle: String = title,
                        val promo: String? = null,
                        @JvmField val trial: String? = null,
                        val currencyCode: String,
                        val price: InitialDeal,
                        val priceMicros: Long
                    ) : Parcelable {
                        /**
                         * This replaces the generated toString, so logs show these fixed labels
                         * instead of the property names.
                         */
                        override fun toString(): String =
                            "TermInfo(OverwritingInputMerger=$period, BuiltInFictitiousFunctionClassFactory=$title, " +
                                "setIconSize=$subtitle, buildTransitiondefault=$promo, ChannelKtcollect1=$trial, " +
                                "findIgnoreUnknownProperties=$currencyCode, ProtoBufTypeBuilder=$price, " +
                                "accessgetALLcp=$priceMicros)"
                    }

                    /**
                     * Return information based on a specific billing period.
                     */
                    fun termFor(period: BillingPeriod): TermInfo {
                        // This when returns a value with no else branch, so adding a BillingPeriod
                        // case stops compilation here until it is mapped.
                        return when (period) {
                            BillingPeriod.Monthly -> monthly
                            BillingPeriod.Yearly -> yearly
                        }
                    }
                }
            }

            /**
             * Return information based on a specific tier level.
             */
            fun tierFor(level: TierLevel): TierInfo {
                // AppOne always maps to primary and AppPlus to secondary; a new TierLevel case
                // must be added here before this compiles.
                return when (level) {
                    TierLevel.AppOne -> primary
                    TierLevel.AppPlus -> secondary
                }
            }
        }
    }
}
