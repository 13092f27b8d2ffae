/*
 * Analytics event named "Viewed Browse Tags" that stores its source, tag browse category and
 * displayed tag count as properties when constructed.
 */
package app

import analytics.AnalyticsEvent as KeyDeserializerBase

public class ViewedBrowseTagsEvent(source: String, tagBrowseCategory: String, numberTagsDisplayed: Int) : KeyDeserializerBase() {
    init {
        putProperty("Source", source)
        putProperty("Tag Browse Category", tagBrowseCategory)
        putProperty("Number Tags Displayed", numberTagsDisplayed)
    }

    override fun getName(): String = "Viewed Browse Tags"
}
