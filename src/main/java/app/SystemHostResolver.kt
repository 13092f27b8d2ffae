/*
 * Resolves a host name through InetAddress, which throws UnknownHostException when lookup fails.
 */
package app

import java.net.InetAddress
import java.net.UnknownHostException

class SystemHostResolver : HostResolver {
    @Throws(UnknownHostException::class)
    override fun resolve(host: String): InetAddress = InetAddress.getByName(host)
}
