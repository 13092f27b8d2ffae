/*
 * Injectable request listener that adds no members to BaseRequestListener2.
 */
package app

import o.BaseRequestListener2

class DefaultRequestListener @Injectable constructor(private val delegate: ListenerDelegate) : BaseRequestListener2
