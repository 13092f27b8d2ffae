package o

/**
 * The base Epoxy model for the callers that name it without a type argument (they bind an `Any`
 * view and cast it themselves). They import it under the name they use.
 */
abstract class UntypedEpoxyModel : BaseEpoxyModel<Any?> {
    constructor(id: String) : super(id)
    constructor(id: Long) : super(id)
    constructor(id: Int) : super(id)
}
