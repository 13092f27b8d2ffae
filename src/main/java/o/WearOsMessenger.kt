package o

/**
 * The wear messenger as its result lambdas name it (LogoutErrorLogger and the other loggers that
 * CallistoWearOsMessenger hands to its data-item puts): CallistoWearOsMessenger.
 */
typealias WearOsMessenger = CallistoWearOsMessenger
