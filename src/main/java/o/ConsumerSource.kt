package o

/** The connectivity monitor that o.ConnectivityMonitorInitializer builds at start-up. */
typealias ConsumerSource = ConnectivityMonitor
