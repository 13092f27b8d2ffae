package shared

/** The watch messenger (o.CallistoWearOsMessenger) under the name that the analytics code imports. */
typealias CallistoWearOsMessenger = o.CallistoWearOsMessenger
