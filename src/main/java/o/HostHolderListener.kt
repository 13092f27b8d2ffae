/*
 * Forwards each holder it receives, together with its stored subject and host, to
 * HostDefaults.deliver.
 */
package o

class HostHolderListener(@JvmField val subject: Subject, @JvmField val host: Host) : HolderListener {

    override fun onHolder(holder: Holder) {
        HostDefaults.deliver(subject, host, holder)
    }
}
