/*
 * Declares a bodyless TabFragment subclass that inherits all its behavior unchanged.
 */
package app

class MapTabFragment @Injectable constructor() : TabFragment()
