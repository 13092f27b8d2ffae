package app

import com.calmevan.subscriptions.dto.BillingFrequency
import com.calmevan.subscriptions.dto.BillingPlatform
import com.calmevan.subscriptions.dto.BillingType
import com.calmevan.subscriptions.dto.KotshiBillingFrequencyJsonAdapter
import com.calmevan.subscriptions.dto.KotshiBillingPlatformJsonAdapter
import com.calmevan.subscriptions.dto.KotshiBillingTypeJsonAdapter
import com.calmevan.subscriptions.dto.KotshiSubscriptionTypeJsonAdapter
import com.calmevan.subscriptions.dto.KotshiSubscriptionUserJsonAdapter
import com.calmevan.subscriptions.dto.KotshiSubscription_DigitalJsonAdapter
import com.calmevan.subscriptions.dto.KotshiSubscription_HardwareJsonAdapter
import com.calmevan.subscriptions.dto.KotshiSubscriptionsJsonAdapter
import com.calmevan.subscriptions.dto.KotshiSubscriptionsResponseJsonAdapter
import com.calmevan.subscriptions.dto.Subscription
import com.calmevan.subscriptions.dto.SubscriptionType
import com.calmevan.subscriptions.dto.SubscriptionUser
import com.calmevan.subscriptions.dto.Subscriptions
import com.calmevan.subscriptions.dto.SubscriptionsResponse
import java.lang.reflect.Type
import o.CopyableThreadContextElementDefaultImpls
import o.`StdArraySerializers$IntArraySerializer`
import o.`StdKeySerializers$Dynamic`
import o.`StdKeySerializers$StringKeySerializer`

/**
 * Builds a fresh adapter on every call; nothing is cached.
 */
object SubscriptionsJsonAdapterFactory : `StdArraySerializers$IntArraySerializer`.values {
    private var stateA = 0
    private var stateB = 1

    init {
        stateB = (stateA + 41) % 128
    }

    /**
     * rawType drops any generic arguments of type before the lookup.
     */
    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: `StdKeySerializers$StringKeySerializer`
    ): `StdArraySerializers$IntArraySerializer`<*>? {
        stateA = (stateB + 89) % 128
        val rawType: Class<*> = `StdKeySerializers$Dynamic`.values(type)
        // Any qualifier annotation means this factory declines, so annotated requests always get
        // null.
        if (annotations.isNotEmpty()) {
            val next = stateB + 51
            stateA = next % 128
            if (next % 2 != 0) {
                38 / 0
            }
            stateB = (stateA + 3) % 128
            return null
        }
        // The match is on the exact class, so subclasses of these types fall through to null. The
        // first five adapters take no arguments; the rest are given moshi.
        return when (rawType) {
            BillingFrequency::class.java -> KotshiBillingFrequencyJsonAdapter()
            BillingPlatform::class.java -> KotshiBillingPlatformJsonAdapter()
            BillingType::class.java -> KotshiBillingTypeJsonAdapter()
            SubscriptionType::class.java -> KotshiSubscriptionTypeJsonAdapter()
            SubscriptionUser::class.java -> KotshiSubscriptionUserJsonAdapter()
            // Subscription.Digital and Subscription.Hardware each have their own adapter.
            // Subscription itself is not listed, so it gets null.
            Subscription.Digital::class.java -> KotshiSubscription_DigitalJsonAdapter(moshi.moshi)
            Subscription.Hardware::class.java -> KotshiSubscription_HardwareJsonAdapter(moshi.moshi)
            Subscriptions::class.java -> KotshiSubscriptionsJsonAdapter(CopyableThreadContextElementDefaultImpls.of(moshi.moshi))
            SubscriptionsResponse::class.java -> KotshiSubscriptionsResponseJsonAdapter(CopyableThreadContextElementDefaultImpls.of(moshi.moshi))
            else -> null
        }?.let { `StdArraySerializers$IntArraySerializer`.of(it) }
    }
}
