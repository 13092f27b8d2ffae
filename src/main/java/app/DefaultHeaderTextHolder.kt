/*
 * Passes the injected header text source unchanged to the base holder, adding nothing.
 */
package app

class DefaultHeaderTextHolder @Injected constructor(headerText: HeaderTextSource) : HeaderTextHolder(headerText)
