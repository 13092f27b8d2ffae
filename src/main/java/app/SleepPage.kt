package app

/** The sleep page that [ServiceLocator] hands out. */
interface SleepPage

class DefaultSleepPage : SleepPage
