package model

/**
 * Source of a level reading; the readers (com.calmevan.evvotra.core.ConsumerLevelFlow and
 * ConsumerLevelCollector) only take its nested [LevelConsumer] and read [LevelConsumer.level].
 */
interface LevelProducer {

    /** Holds the current level; a null consumer counts as level 0.0 for its readers. */
    interface LevelConsumer {
        fun level(): Double
    }
}
