package o;

/**
 * Package-private contract that exposes configs, a count and an enabled flag.
 */
interface getShowWeeklyLineupLayout {
    getWatchingDatafileConfigs getConfigs();

    int getCount();

    boolean isEnabled();
}
