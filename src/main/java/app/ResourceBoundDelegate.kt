package app

/**
 * Adds no behaviour of its own and passes the injected ResourceProvider straight to
 * BaseResourceDelegate.
 */
class ResourceBoundDelegate @InjectConstructor constructor(
    resourceProvider: ResourceProvider
) : BaseResourceDelegate(resourceProvider)
