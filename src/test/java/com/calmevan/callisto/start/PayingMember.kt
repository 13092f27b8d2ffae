package com.calmevan.callisto.start

import app.ClassAccessChecker
import app.ClassGatingCoordinator
import app.InClassNavigator
import com.calmevan.inclass.core.InWorkoutFragment
import com.calmevan.inclass.core.InWorkoutFragmentParameter
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import androidx.fragment.app.FragmentActivity
import common.BaseViewModel
import java.lang.reflect.Proxy
import o.PurchaseHistory

/** Test code alone: the app store's answer for a paying member, and the workout a class launch showed. */
object PayingMember {

    /** The in-class navigator that Dagger gave [owner] (in its field [name]). */
    fun navigator(owner: Any, name: String): InClassNavigator =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as InClassNavigator

    /** The class gating coordinator that Dagger gave [owner] (in its field gating). */
    fun gate(owner: Any): ClassGatingCoordinator =
        owner.javaClass.getDeclaredField("gating").apply { isAccessible = true }.get(owner) as ClassGatingCoordinator

    /** Lets [navigator]'s class access check through: the store's purchases list one. */
    fun pays(navigator: InClassNavigator) {
        val purchases = object : AbstractList<Any>(), PurchaseHistory {
            override val size = 1
            override fun get(index: Int): Any = "membership"
        }
        val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MembershipInAppPurchasesClient::class.java)) { _, method, _ ->
            when (method.name) {
                "connect" -> MembershipInAppPurchasesClient.PurchaseStatus.Finished
                "queryPurchases" -> purchases
                else -> throw UnsupportedOperationException(method.name)
            }
        } as MembershipInAppPurchasesClient
        InClassNavigator::class.java.getDeclaredField("count").apply { isAccessible = true }.set(navigator, ClassAccessChecker(client))
    }

    /** The launch of the in-workout screen shown over [activity], or null when none shows. */
    fun workout(activity: FragmentActivity): InWorkoutFragmentParameter? =
        activity.supportFragmentManager.findFragmentByTag(InWorkoutFragment.tag())
            ?.requireArguments()?.getParcelable(BaseViewModel.PARAMETER_KEY)
}
