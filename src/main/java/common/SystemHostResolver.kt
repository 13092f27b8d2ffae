/*
 * Resolves host names through InetAddress.getByName, which throws UnknownHostException when lookup
 * fails.
 */
package common

import java.net.InetAddress
import java.net.UnknownHostException

class SystemHostResolver : HostResolver {
    @Throws(UnknownHostException::class)
    override fun resolve(str: String): InetAddress {
        return InetAddress.getByName(str)
    }
}
