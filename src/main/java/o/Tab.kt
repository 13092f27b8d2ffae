package o

/** The in-class tabs are [InClassTab]; o/TabMappings.kt names them Tab. */
typealias Tab = InClassTab
