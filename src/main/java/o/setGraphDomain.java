/*
 * Resolves a host name to an address, or throws UnknownHostException.
 */
package o;

import java.net.InetAddress;
import java.net.UnknownHostException;

public interface setGraphDomain {
    InetAddress resolve(String host) throws UnknownHostException;
}
