package app

/** The detector of a [NamingStrategyConfig]. */
interface Detector
