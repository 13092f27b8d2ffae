/*
 * Injectable concrete subclass of InjectedBase that adds no members.
 */
package o

class InjectedComponent @AutoInject constructor() : InjectedBase()
