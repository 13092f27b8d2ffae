package o

import javax.inject.Inject

/**
 * The service's web address (BrowseCategoryLinkHandler): a browse-category link that comes as a web
 * link names a category only on this host.
 */
class ContentfulUrlHelper @Inject constructor() {
    fun baseUrl(): String = BASE_URL

    private companion object {
        const val BASE_URL = "https://www.service.example/"
    }
}
