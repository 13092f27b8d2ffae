/*
 * Analytics event whose name is always the fixed "Viewed Edit Profile".
 */
package app

class ViewedEditProfile : AnalyticsEvent() {

    override fun getName(): String = "Viewed Edit Profile"

}
