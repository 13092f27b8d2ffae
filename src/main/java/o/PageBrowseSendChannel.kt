/*
 * Builds Segment analytics properties from optional page browse data, copying page, tab and module
 * details plus tile and position counts under fixed keys.
 */
package o

import com.raltabex.analytics.core.PageBrowseProperties
import com.segment.analytics.Properties

/**
 * A [PropertiesProvider] which supplies the analytics properties of a page browse.
 */

class PageBrowseSendChannel(private val pageBrowseProperties: PageBrowseProperties?) : PropertiesProvider {

    /**
     * Creates a new Properties on every call, so when no page browse properties were given the
     * result holds no entries.
     */
    override fun getProperties(): Properties {
        val props: com.segment.analytics.Properties = com.segment.analytics.Properties()

        pageBrowseProperties?.let {
            // The first five values pass through toString, so a null among them would be stored as
            // the text "null"; the last three are passed unconverted.
            props.putAnalyticsValue("Page ID", it.pageId().toString())
            props.putAnalyticsValue("Page Tab ID", it.pageTabId.toString())
            props.putAnalyticsValue("Page Module", it.pageModule().toString())
            props.putAnalyticsValue("Page Module Context", it.pageModuleContext().toString())
            props.putAnalyticsValue("Page Module Layout Name", it.pageModuleLayoutName().toString())
            props.putAnalyticsValue("Page Module Total Tiles", it.pageModuleTotalTiles())
            props.putAnalyticsValue("Page Module Content Position", it.pageModuleContentPosition())
            props.putAnalyticsValue("Page Module Position", it.pageModulePosition())
        }
        return props
    }
}
