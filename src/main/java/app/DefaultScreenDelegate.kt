/*
 * Screen delegate that adds no behaviour beyond its base class.
 */
package app

class DefaultScreenDelegate @InjectConstructor constructor(producer: DependencyProvider<ScreenHost>) : ScreenDelegate(producer)
