/*
 * Builds a fresh analytics Properties object on every read from optional page browse data, with
 * eight page fields when that data is present.
 */
package o

import com.raltabex.analytics.core.PageBrowseProperties
import com.segment.analytics.Properties

class SubTypeValidator(
    private val pageProperties: PageBrowseProperties?
) : AnalyticsPropertiesProvider {

    override val properties: Properties
        get() {
            val properties = Properties()
            val pageBrowseProperties = this.pageProperties
            // A null provider gives an empty Properties, never null.
            if (pageBrowseProperties != null) {
                PropertyHelper.addProperty(properties, "Page ID", pageBrowseProperties.pageId().toString())
                PropertyHelper.addProperty(properties, "Page Tab ID", pageBrowseProperties.pageTabId().toString())
                PropertyHelper.addProperty(properties, "Page Module", pageBrowseProperties.pageModule().toString())
                PropertyHelper.addProperty(properties, "Page Module Context", pageBrowseProperties.pageModuleContext().toString())
                PropertyHelper.addProperty(properties, "Page Module Layout Name", pageBrowseProperties.pageModuleLayoutName().toString())
                // The last three values are passed without toString, unlike the five text fields
                // above.
                PropertyHelper.addProperty(properties, "Page Module Total Tiles", pageBrowseProperties.pageModuleTotalTiles())
                PropertyHelper.addProperty(properties, "Page Module Content Position", pageBrowseProperties.pageModuleContentPosition())
                PropertyHelper.addProperty(properties, "Page Module Position", pageBrowseProperties.pageModulePosition())
            }
            return properties
        }
}
