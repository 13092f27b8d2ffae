/*
 * Compares connection statuses by runtime class alone, so distinctUntilChanged drops any status
 * whose kind matches the previous one.
 */
package connection

import com.calmevan.pelotonconnectivity.ConnectionStatus
internal object SameClassComparator :
    Function2<ConnectionStatus, ConnectionStatus, Boolean> {
    private fun sameClass(params1: ConnectionStatus, params2: ConnectionStatus): Boolean {
        // Two Failed statuses with different details count as equal here.
        return params1.javaClass == params2.javaClass
    }

    override fun invoke(p1: ConnectionStatus, p2: ConnectionStatus): Boolean {
        return sameClass(p1, p2)
    }
}
