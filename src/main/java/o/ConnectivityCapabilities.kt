/*
 * Decoration element that only carries a BackgroundStarter, adding nothing.
 */
package o

class ConnectivityCapabilities(val background: BackgroundStarter) : Decoration.Element
