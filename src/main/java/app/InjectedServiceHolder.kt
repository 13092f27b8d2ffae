/*
 * Lets the injector build a ServiceHolder from a provider of Service values.
 */
package app

class InjectedServiceHolder @InjectConstructor constructor(channelConnection: ValueProvider<Service>) : ServiceHolder(channelConnection)
