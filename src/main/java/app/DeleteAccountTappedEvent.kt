/*
 * Analytics event whose reported name is "Tapped Delete Account".
 */
package app

class DeleteAccountTappedEvent : AnalyticsEvent() {
    override fun getName(): String {
        return "Tapped Delete Account"
    }
}
