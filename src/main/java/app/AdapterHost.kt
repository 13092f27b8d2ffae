package app

typealias AdapterHost = o.AdapterHost
