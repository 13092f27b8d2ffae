package o

/**
 * Holds no state, so one shared instance serves every request.
 */
private object StopActionTransform : RequestTransform {
    override fun Action.transform(): Action {
        return this.wrap(ActionWrapper(StopAction.Stop))
    }
}
