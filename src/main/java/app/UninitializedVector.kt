/*
 * Declares an injectable component that adds nothing to BaseComponent.
 */
package app

class UninitializedVector @Injectable constructor() : BaseComponent()
