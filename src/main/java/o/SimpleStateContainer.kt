/*
 * Holds one mutable state value that starts as INITIAL. copy returns a new container set to the
 * current state, and later setState calls on either container leave the other unchanged.
 */
package o

class SimpleStateContainer : StateContainer {
    private var stateValue: ContainerState = ContainerState.INITIAL
    override fun copy(): StateContainer = copyShow()
    fun copyShow(): SimpleStateContainer = SimpleStateContainer().also(block = {
        it.setState(getState())
    })

    override fun setState(code: ContainerState) {
        stateValue = code
    }

    override fun getState(): ContainerState = stateValue
}
