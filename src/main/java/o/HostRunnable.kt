/*
 * When run, passes its stored host and value to HostDefaults.dispatch.
 */
package o

class HostRunnable(@JvmField val host: Host, @JvmField val value: Int) : Runnable {

    override fun run() {
        HostDefaults.dispatch(host, value)
    }
}
