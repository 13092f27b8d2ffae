package app

import com.raltabex.dto.FilterResponse
import com.raltabex.dto.Platform
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The filter screens' request (o.FilterFragmentDelegate asks FilterRequester): a screen that lets the
 * category be chosen asks for "All", which sends no browse category; "Free" sends none either but asks for
 * the free classes; a fixed category is sent as it is.
 */
class FilterRequesterTest {

    private val sent = mutableListOf<List<String?>>()

    private val api = object : FilterApi {
        override suspend fun getFilters(
            fitnessDiscipline: String?, platform: String?, libraryType: String?,
            browseCategories: String?, isFreemium: String?, includeLane: String?,
        ): FilterResponse {
            sent += listOf(fitnessDiscipline, platform, libraryType, browseCategories, isFreemium, includeLane)
            return FilterResponse()
        }
    }

    private val dispatchers = object : DispatcherProvider {
        override fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun ioDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
    }

    @Test
    fun allAndFreeSendNoBrowseCategoryAndAFixedCategoryIsSent() = runBlocking {
        val requester = FilterRequester(api, Platform.ANDROID_MOBILE, dispatchers)
        requester.fetch("on_demand", "All")
        requester.fetch("on_demand", "Free")
        requester.fetch("on_demand", "strength")
        val platform = Platform.ANDROID_MOBILE.platformName
        assertEquals(
            listOf(
                listOf(null, platform, "on_demand", null, null, null),
                listOf(null, platform, "on_demand", null, "true", null),
                listOf(null, platform, "on_demand", "strength", null, null),
            ),
            sent,
        )
    }
}
