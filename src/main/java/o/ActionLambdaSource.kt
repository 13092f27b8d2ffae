package o

interface ActionLambdaSource {

    /**
     * Every action name passed to actionLambda must be a key here.
     */
    val actionLambdas: Map<String, ActionLambda>

    // This ensures that the action exists and crashes loud at runtime if it does not.
    fun actionLambda(action: String): ActionLambda = actionLambdas.getValue(action)
}
