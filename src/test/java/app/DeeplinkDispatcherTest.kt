package app

import com.calmevan.navigation.common.NavigationSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The dispatcher's rules over its handlers (none in the tree implements their type yet): a link is
 * handed to the first handler that matches it alone, with its navigation source, and a link that no
 * handler matches is reported as not handled.
 */
class DeeplinkDispatcherTest {

    private val handled = mutableListOf<String>()

    private inner class Prefix(private val name: String, private val prefix: String) : DeeplinkHostHandler {
        override fun matches(uri: String) = uri.startsWith(prefix)
        override fun handle(uri: String, source: NavigationSource) {
            handled += "$name $uri $source"
        }
    }

    @Test
    fun theFirstMatchingHandlerAloneTakesTheLink() {
        val dispatcher = DeeplinkDispatcher(linkedSetOf(Prefix("classes", "exampleapp:///classes"), Prefix("any", "exampleapp:")))

        assertTrue(dispatcher.canHandle("exampleapp:///classes/yoga"))
        assertTrue(dispatcher.handle("exampleapp:///classes/yoga", NavigationSource.InviteDeepLink))
        assertTrue(dispatcher.handle("exampleapp:///programs", NavigationSource.InviteDeepLink))
        assertFalse(dispatcher.canHandle("https://example.com/classes"))
        assertFalse(dispatcher.handle("https://example.com/classes", NavigationSource.InviteDeepLink))

        assertEquals(listOf("classes exampleapp:///classes/yoga Invite", "any exampleapp:///programs Invite"), handled)
    }
}
