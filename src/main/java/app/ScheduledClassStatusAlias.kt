package app

typealias ScheduledClassStatus = o.ScheduledClassStatus
