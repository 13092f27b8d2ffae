/*
 * Component whose behaviour all comes from ResourceBackedComponent and the injected
 * ResourceProvider.
 */
package app

class SslSocketFactory @InjectConstructor constructor(
    handler: ResourceProvider
) : ResourceBackedComponent(handler)
