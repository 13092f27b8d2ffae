/*
 * Concrete, injectable form of ButtonViewBase that adds no behavior of its own.
 */
package o

class ButtonView @Injectable constructor() : ButtonViewBase()
