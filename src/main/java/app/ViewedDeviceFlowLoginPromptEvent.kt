/*
 * Analytics event whose name is always this fixed string.
 */
package app

import analytics.AnalyticsEvent

class ViewedDeviceFlowLoginPromptEvent : AnalyticsEvent() {

    override fun getName(): String = "Viewed Device Flow Login Prompt"
}
