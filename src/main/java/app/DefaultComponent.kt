/*
 * A component with an annotated no-argument constructor and no members beyond those of
 * BaseComponent.
 */
package app

import o.BaseComponent

public class DefaultComponent @Injectable constructor() : BaseComponent()
