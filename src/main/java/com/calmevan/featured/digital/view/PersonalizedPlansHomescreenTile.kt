/*
 * Frame view that inflates the personalized plans layout and, outside the layout editor, injects a
 * PersonalizedPlansTileDelegate and binds it to itself. The callback and module overview setters
 * call the matching delegate method directly. Recommendation card data instead goes through the
 * delegate's static dispatch entry point. It is packed with the delegate into an argument array,
 * along with the delegate's identity hash.
 */
package com.calmevan.featured.digital.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject
import app.Injector
import app.ModuleOverviewData
import app.ModuleOverviewEvent
import app.PersonalizedPlansTileDelegate
import app.R
import app.RecommendationCardData
import app.RecommendationCardEvent
import app.ViewContainer

/**
 * Homescreen tile for personalized plans.
 *
 * Injects a Personalized Plans delegate to render itself.
 */
class PersonalizedPlansHomescreenTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    init {
        inflate(context, R.layout.personalized_plans, this)

        if (!isInEditMode) {
            Injector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }

    /**
     * Populated by Injector.inject during init. Every setter below reads it, so they all rely on
     * injection having run.
     */
    @Inject
    lateinit var delegate: PersonalizedPlansTileDelegate
        internal set

    fun setRecommendationCardData(data: RecommendationCardData?) {
        // Reads the lateinit delegate once, so the same instance is both placed in the argument
        // array and passed to identityHashCode.
        val service = delegate
        // Forwards the data to the delegate through its static dispatcher
        PersonalizedPlansTileDelegate.dispatch(
            arrayOf<Any?>(service, data),
            1386140026,
            -1386140025,
            System.identityHashCode(service)
        )
    }

    fun setRecommendationCardEventCallback(forwardingConsumer: ((RecommendationCardEvent) -> Unit)?) {
        delegate.setRecommendationCardEventCallback(forwardingConsumer)
    }

    /**
     * Unlike the other callback setters, this one takes a non-null listener.
     */
    fun setOnViewWeeklyPlanClicked(forwardingListener: () -> Unit) {
        delegate.setOnViewWeeklyPlanClicked(forwardingListener)
    }

    fun setModuleOverviewData(data: ModuleOverviewData) {
        delegate.setModuleOverviewData(data)
    }

    fun setModuleOverviewEvent(forwardingListener: ((ModuleOverviewEvent) -> Unit)?) {
        delegate.setModuleOverviewEvent(forwardingListener)
    }
}
