/*
 * Builds, once and at construction time, a Segment analytics Properties map describing an
 * ArchivedRideFilter, and exposes it through the properties getter from
 * AnalyticsPropertiesProvider. The constructor picks one of two ways to describe the applied
 * filters: when the dispatcher yields a MultiSelectFilterProperties, the values come from its
 * selected-filter map; otherwise they come from the filter's own single-value getters. After
 * either branch, it adds the collection, sorting, class-group, homescreen module, experiment, row
 * and tag values. With a null filter the map stays empty. Two counters in the companion object are
 * shared by every instance and are advanced both during construction and on each getter call.
 */
package o

import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.calmevan.browse.components.core.analytics.HomescreenBrowseProperties
import com.calmevan.browse.components.core.analytics.MultiSelectFilterProperties
import com.raltabex.dto.FilterName
import com.segment.analytics.Properties
import java.util.Locale

/**
 * All values are read from the filter while the constructor runs. The getter then returns that
 * stored map and does not read the filter again.
 */
public class CollectionAnalyticsProperties(archivedRideFilter: ArchivedRideFilter?) : AnalyticsPropertiesProvider {

    /**
     * Holds the constructor argument as given, including null, so callers can get back the filter
     * these properties were built from.
     */
    public val filter: ArchivedRideFilter?
    private val analyticsProperties: Properties

    init {
        this.filter = archivedRideFilter
        val properties = Properties()
        // When the filter is null, none of the puts below run, so analyticsProperties is an empty
        // Properties and never null.
        if (archivedRideFilter != null) {
            // Multi-select filter properties, resolved through the static dispatcher
            if (ArchivedRideFilter.dispatch(
                    arrayOf<Any?>(archivedRideFilter),
                    -835840410,
                    835840414,
                    Class.forName("java.lang.System").getMethod(
                        "identityHashCode",
                        Any::class.java
                    ).invoke(null, archivedRideFilter) as Int
                ) as MultiSelectFilterProperties? != null
            ) {
                // Calls the dispatcher again with the same arguments as the test above and casts
                // without a null check, so this relies on the second call also returning a
                // non-null MultiSelectFilterProperties.
                val multiSelectFilterProperties =
                    ArchivedRideFilter.dispatch(
                        arrayOf<Any?>(archivedRideFilter),
                        -835840410,
                        835840414,
                        Class.forName("java.lang.System").getMethod(
                            "identityHashCode",
                            Any::class.java
                        ).invoke(null, archivedRideFilter) as Int
                    ) as MultiSelectFilterProperties
                // The selected-filter map is keyed by FilterName slug strings; the values taken
                // from it are lists, as the difficulty handling below iterates one.
                val graphWithAllFilters =
                    multiSelectFilterProperties.selectedFilters()
                if (graphWithAllFilters != null) {
                    // Makes a mutable copy so each known slug can be removed as it is written
                    // under its display key. Whatever is still left after the named keys is
                    // written generically at the loop further down, so no selected filter is
                    // reported twice.
                    val allFilters = graphWithAllFilters.toMutableMap()
                    val step = branchCounter + 101
                    stepCounter = step % 128
                    // Map.remove returns null for a missing slug, so each named key such as
                    // "Instructor" is still written, holding null, when that filter was not
                    // selected.
                    properties.put(
                        "Instructor",
                        allFilters.remove(FilterName.INSTRUCTOR_ID.slug)
                    )
                    properties.put(
                        "Length Filter",
                        allFilters.remove(FilterName.DURATION.slug)
                    )
                    properties.put(
                        "Class Type",
                        allFilters.remove(FilterName.CLASS_TYPE_ID.slug)
                    )
                    // Difficulty is the only selected filter that is transformed. Each element
                    // goes through DifficultyLevelFormatter.format in list order, and a missing
                    // slug gives null rather than an empty list.
                    val removeSlug = allFilters.remove(FilterName.DIFFICULTY_LEVEL.slug)
                    properties.put(
                        "Difficulty Level",
                        if (removeSlug != null) {
                            // Presized to the source size because exactly one formatted element is
                            // added per source element.
                            val destination = ArrayList<Any?>(removeSlug.size)
                            for (next in removeSlug) {
                                destination.add(DifficultyLevelFormatter.format(next))
                            }
                            destination
                        } else {
                            null
                        }
                    )
                    properties.put(
                        "Subtitles Language Filter",
                        allFilters.remove(FilterName.SUBTITLES.slug)
                    )
                    properties.put(
                        "Music Genre Filter",
                        allFilters.remove(FilterName.MUSIC_GENRE.slug)
                    )
                    properties.put("Distance Filter", allFilters.remove(FilterName.DISTANCE.slug))
                    properties.put(
                        "Class Language Filter",
                        allFilters.remove(FilterName.CLASS_LANGUAGES.slug)
                    )
                    properties.put(
                        "Body Activity Filter",
                        allFilters.remove(FilterName.MUSCLE_GROUP.slug)
                    )
                    // Only slugs without a dedicated key above remain here, and each becomes
                    // "<slug> Filter". For example, a leftover entry "foo" → [a, b] is written as
                    // "foo Filter" → [a, b].
                    val entrySet = allFilters.entries
                    for (entry in entrySet) {
                        properties["${entry.key} Filter"] = entry.value
                    }
                }
                // Extra filters are copied under their own keys with no suffix, after the selected
                // filters. An extra entry whose key matches one already written replaces that
                // value.
                val multiSelectFilters =
                    multiSelectFilterProperties.extraFilters()
                if (multiSelectFilters != null) {
                    val iterator = multiSelectFilters.entries.iterator()
                    while (iterator.hasNext()) {
                        val step = stepCounter + 47
                        branchCounter = step % 128
                        val entry = iterator.next()
                        properties.put(entry.key, entry.value)
                    }
                }
                // The dispatcher result is treated as a nullable list and flattened with
                // joinToString's default ", " separator. For example, [Length, Instructor] becomes
                // "Length, Instructor", and a null list stores null.
                val filtersAppliedList =
                    MultiSelectFilterProperties.dispatch(
                        arrayOf<Any?>(multiSelectFilterProperties),
                        1206202795,
                        -1206202795,
                        Class.forName("java.lang.System").getMethod(
                            "identityHashCode",
                            Any::class.java
                        ).invoke(null, multiSelectFilterProperties) as Int
                    ) as List<*>?
                val joinToString =
                    if (filtersAppliedList != null) filtersAppliedList.joinToString() else null
                properties.put("Filters Applied", joinToString)
                // The count is taken directly from filtersAppliedCount() and is not derived from
                // the list joined above, so the two values are reported independently.
                properties.put(
                    "Number Of Filters Applied",
                    multiSelectFilterProperties.filtersAppliedCount()
                )
                // Joined in the same way as the applied filters: a list becomes one
                // comma-separated string and null stays null.
                val filterCategoriesAppliedList =
                    multiSelectFilterProperties.filterCategories()
                properties.put(
                    "Filter Categories Applied",
                    if (filterCategoriesAppliedList != null) filterCategoriesAppliedList.joinToString() else null
                )
                properties.put(
                    "Number of Filter Categories Applied",
                    multiSelectFilterProperties.filterCategoriesCount()
                )
            } else {
                // Single-value branch: it reuses the same display keys as the multi-select branch,
                // but reads each value from a dedicated getter on the filter.
                properties.put(
                    "Instructor",
                    archivedRideFilter.instructor()
                )
                properties.put(
                    "Length Filter",
                    archivedRideFilter.lengthFilter
                )
                properties.put(
                    "Class Type",
                    archivedRideFilter.classType()
                )
                // The dispatcher's nullable string is capitalised on its first character only, and
                // only when that character is lowercase. For example, "beginner" becomes
                // "Beginner", "Advanced" is unchanged, an empty string stays empty and null stays
                // null.
                properties.put(
                    "Difficulty Level",
                    (ArchivedRideFilter.dispatch(
                        arrayOf<Any?>(archivedRideFilter),
                        -2005129501,
                        2005129508,
                        Class.forName("java.lang.System").getMethod(
                            "identityHashCode",
                            Any::class.java
                        ).invoke(null, archivedRideFilter) as Int
                    ) as String?)?.let { difficultyLevelRaw ->
                        if (difficultyLevelRaw.length > 0) {
                            StringBuilder().apply {
                                val firstChar = difficultyLevelRaw[0]
                                append(
                                    if (Character.isLowerCase(
                                            firstChar
                                        )
                                    ) firstChar.titlecase(
                                        Locale.ROOT
                                    ) else firstChar.toString()
                                )
                                append(difficultyLevelRaw.substring(1))
                            }.toString()
                        } else {
                            difficultyLevelRaw
                        }
                    }
                )
                // The language code goes through SubtitleLanguageFormatter.displayName only when
                // it is non-null; otherwise the key holds null.
                properties.put(
                    "Subtitles Language Filter",
                    archivedRideFilter.subtitlesLanguageCode()?.let { SubtitleLanguageFormatter.displayName(it) })
                properties.put(
                    "Music Genre Filter",
                    archivedRideFilter.musicGenre()
                )
                // Unlike the multi-select branch, this branch also writes raw values under the
                // FilterName slug strings themselves as keys, in addition to the display keys
                // above.
                properties.put(
                    FilterName.INSTRUCTOR_ID.slug,
                    archivedRideFilter.instructorId()
                )
                // The dispatcher result is cast to String?, so a null result stores null under the
                // duration slug.
                properties.put(
                    FilterName.DURATION.slug,
                    ArchivedRideFilter.dispatch(
                        arrayOf<Any?>(archivedRideFilter),
                        -1767206440,
                        1767206441,
                        Class.forName("java.lang.System").getMethod(
                            "identityHashCode",
                            Any::class.java
                        ).invoke(null, archivedRideFilter) as Int
                    ) as String?
                )
                properties.put(
                    FilterName.MUSIC_GENRE.slug,
                    ArchivedRideFilter.dispatch(
                        arrayOf<Any?>(archivedRideFilter),
                        2059329210,
                        -2059329207,
                        Class.forName("java.lang.System").getMethod(
                            "identityHashCode",
                            Any::class.java
                        ).invoke(null, archivedRideFilter) as Int
                    ) as String?
                )
                properties.put(
                    FilterName.CLASS_TYPE_ID.slug,
                    ArchivedRideFilter.dispatch(
                        arrayOf<Any?>(archivedRideFilter),
                        -1906140916,
                        1906140916,
                        Class.forName("java.lang.System").getMethod(
                            "identityHashCode",
                            Any::class.java
                        ).invoke(null, archivedRideFilter) as Int
                    ) as String?
                )
                // Repeats the same dispatcher call used for "Difficulty Level" but skips the
                // capitalisation. The slug key therefore holds the unmodified string, for example
                // "beginner" while "Difficulty Level" holds "Beginner".
                properties.put(
                    FilterName.DIFFICULTY_LEVEL.slug,
                    ArchivedRideFilter.dispatch(
                        arrayOf<Any?>(archivedRideFilter),
                        -2005129501,
                        2005129508,
                        Class.forName("java.lang.System").getMethod(
                            "identityHashCode",
                            Any::class.java
                        ).invoke(null, archivedRideFilter) as Int
                    ) as String?
                )
                properties.put(
                    FilterName.SUBTITLES.slug,
                    archivedRideFilter.subtitles()
                )
            }
            // Every key from here to the end of the constructor is written for any non-null
            // filter, whichever filter branch ran above.
            properties.put("Collection Name", archivedRideFilter.collectionName())
            // The dispatcher result is cast to non-null Int before boxing, so this key requires
            // the dispatcher to return an Int. A null result fails the cast instead of storing
            // null.
            properties.put(
                "Collection Rank",
                Integer.valueOf(
                    ArchivedRideFilter.dispatch(
                        arrayOf<Any?>(archivedRideFilter),
                        1324454403,
                        -1324454398,
                        Class.forName("java.lang.System").getMethod(
                            "identityHashCode",
                            Any::class.java
                        ).invoke(null, archivedRideFilter) as Int
                    ) as Int
                )
            )
            properties.put(
                "Filtered By Bookmarked",
                archivedRideFilter.filteredByBookmarked()
            )
            // Same requirement as the rank above: the dispatcher result must be a non-null Int.
            properties.put(
                "Collection Ride Position",
                Integer.valueOf(
                    ArchivedRideFilter.dispatch(
                        arrayOf<Any?>(archivedRideFilter),
                        -1397700747,
                        1397700753,
                        Class.forName("java.lang.System").getMethod(
                            "identityHashCode",
                            Any::class.java
                        ).invoke(null, archivedRideFilter) as Int
                    ) as Int
                )
            )
            // The boolean isTakenByMe() is reported as one of two fixed strings rather than as
            // true/false.
            properties.put(
                "Taken Filter",
                if (archivedRideFilter.isTakenByMe()) {
                    val step = stepCounter + 97
                    branchCounter = step % 128
                    "Taken By Me"
                } else {
                    "Not Taken By Me"
                }
            )
            properties.put(
                "Classes Taken Filter",
                archivedRideFilter.classesTaken
            )
            // Stores the analyticsValue() of weights(), not the weights object itself, and
            // dereferences weights() without a null check.
            properties.put(
                "Weights Filter",
                archivedRideFilter.weights().analyticsValue()
            )
            // A null sortingOption stores null; otherwise its analyticsName() is stored.
            properties.put(
                "Sorted By",
                archivedRideFilter.sortingOption?.analyticsName()
            )
            properties.put(
                "Class Group",
                archivedRideFilter.classGroup()
            )
            // Uses the same first-character capitalisation as the difficulty value. For example,
            // "series" becomes "Series", while null and empty strings pass through unchanged.
            properties.put(
                "Class Group Type",
                archivedRideFilter.classGroupType()?.let { classGroupTypeRaw ->
                    val step = branchCounter + 75
                    stepCounter = step % 128
                    if (classGroupTypeRaw.length > 0) {
                        StringBuilder().apply {
                            val it2 = classGroupTypeRaw[0]
                            append(
                                if (Character.isLowerCase(
                                        it2
                                    )
                                ) it2.titlecase(
                                    Locale.ROOT
                                ) else it2.toString()
                            )
                            append(classGroupTypeRaw.substring(1))
                        }.toString()
                    } else {
                        classGroupTypeRaw
                    }
                }
            )
            properties.put(
                "Class Group Section",
                archivedRideFilter.classGroupSection()
            )
            properties.put(
                "Closed Captions Filter",
                archivedRideFilter.closedCaptions()
            )
            // Page properties from the homescreen are merged in through
            // PageBrowseAnalyticsProperties. putAll replaces any key with the same name that was
            // already written above.
            val homescreenProperties = archivedRideFilter.homescreenProperties
            if (homescreenProperties != null) {
                val properties2 =
                    homescreenProperties.pageProperties()
                if (properties2 != null) {
                    properties.putAll(PageBrowseAnalyticsProperties(properties2).properties)
                }
            }
            val homescreenProperties2 =
                archivedRideFilter.homescreenProperties
            // The dispatcher string read from the homescreen properties controls the whole
            // featured-module block. If it is null, or there are no homescreen properties, none of
            // the "Featured …" keys or "Image Item Format" is written at all.
            val str =
                if (homescreenProperties2 != null) HomescreenBrowseProperties.dispatch(
                    arrayOf<Any?>(homescreenProperties2),
                    1627585092,
                    -1627585091,
                    Class.forName("java.lang.System").getMethod(
                        "identityHashCode",
                        Any::class.java
                    ).invoke(null, homescreenProperties2) as Int
                ) as String? else null
            if (str != null) {
                val step = branchCounter + 107
                stepCounter = step % 128
                properties.put("Featured Module", str)
                // The !! reads rely on homescreenProperties having been non-null when str was
                // computed. They read the property again each time instead of reusing
                // homescreenProperties2.
                properties.put(
                    "Featured Module Context",
                    archivedRideFilter.homescreenProperties!!
                        .moduleContext
                )
                properties.put(
                    "Featured Layout Name",
                    archivedRideFilter.homescreenProperties!!
                        .layoutName()
                )
                properties.put(
                    "Featured Module Total Tiles",
                    Integer.valueOf(
                        archivedRideFilter.homescreenProperties!!
                            .totalTiles()
                    )
                )
                val featuredHomescreenProperties = archivedRideFilter.homescreenProperties
                // The content position comes from the dispatcher and, like the other
                // Integer.valueOf keys, must be a non-null Int.
                properties.put(
                    "Featured Module Content Position",
                    Integer.valueOf(
                        HomescreenBrowseProperties.dispatch(
                            arrayOf<Any?>(featuredHomescreenProperties),
                            -262668480,
                            262668480,
                            Class.forName("java.lang.System").getMethod(
                                "identityHashCode",
                                Any::class.java
                            ).invoke(null, featuredHomescreenProperties) as Int
                        ) as Int
                    )
                )
                properties.put(
                    "Featured Module Position",
                    Integer.valueOf(
                        archivedRideFilter.homescreenProperties!!
                            .modulePosition()
                    )
                )
                properties.put(
                    "Image Item Format",
                    archivedRideFilter.homescreenProperties!!.imageItemFormat
                )
            }
            // Written only when both the homescreen properties and their thumbnail state exist.
            // Unlike most keys, an absent value leaves the key out entirely instead of storing
            // null.
            archivedRideFilter.homescreenProperties
                ?.thumbnailState()?.let { thumbnailState ->
                    properties.put(
                        "Thumbnail State",
                        thumbnailState.toAnalyticsValue()
                    )
                }
            // The flag is true only for a non-empty id. For example, null → false, "" → false,
            // "exp1" → true.
            val moduleExperimentId =
                archivedRideFilter.homescreenProperties?.moduleExperimentId()
            properties.put("Is Personalized Module", !moduleExperimentId.isNullOrEmpty())
            val contentExperimentId =
                archivedRideFilter.homescreenProperties?.contentExperimentId()
            properties.put("Is Personalized Content", !contentExperimentId.isNullOrEmpty())
            // The raw ids are written even when they are null or empty, next to the boolean flags
            // derived from them above.
            properties.put(
                "Module Experiment ID",
                archivedRideFilter.homescreenProperties?.moduleExperimentId()
            )
            properties.put(
                "Content Experiment ID",
                archivedRideFilter.homescreenProperties?.contentExperimentId()
            )
            // Stores null when there are no homescreen properties, and otherwise whatever
            // isAboveFold() returns.
            properties.put(
                "Is Above Fold",
                archivedRideFilter.homescreenProperties?.isAboveFold()
            )
            val rowHomescreenProperties =
                archivedRideFilter.homescreenProperties
            val rowIndex: Int?
            if (rowHomescreenProperties != null) {
                val step = stepCounter + 79
                branchCounter = step % 128
                if (step % 2 != 0) {
                    rowHomescreenProperties.rowIndex()
                    throw NullPointerException()
                }
                rowIndex = rowHomescreenProperties.rowIndex()
            } else {
                // Without homescreen properties the row index is stored as null rather than being
                // omitted.
                rowIndex = null
            }
            properties.put("Row Index", rowIndex)
            properties.put(
                "Sessions Filter",
                archivedRideFilter.sessionsFilter()
            )
            // Homescreen tag properties are converted through TagsBrowseAnalytics.toProperties and
            // merged in, which overwrites any same-named keys written earlier.
            val tagsHomescreenProperties =
                archivedRideFilter.homescreenProperties
            if (tagsHomescreenProperties != null) {
                val step = stepCounter + 23
                branchCounter = step % 128
                if (step % 2 != 0) {
                    tagsHomescreenProperties.tagsProperties()
                    throw NullPointerException()
                }
                val graphWithAllFilters2 =
                    tagsHomescreenProperties.tagsProperties()
                if (graphWithAllFilters2 != null) {
                    val tagsStep = branchCounter + 85
                    stepCounter = tagsStep % 128
                    if (tagsStep % 2 == 0) {
                        properties.putAll(TagsBrowseAnalytics.toProperties(graphWithAllFilters2))
                        throw NullPointerException()
                    }
                    properties.putAll(TagsBrowseAnalytics.toProperties(graphWithAllFilters2))
                }
            }
            // Tag properties held directly on the filter are merged last, so their keys take
            // precedence over any earlier value, including those from the homescreen tags.
            val tagsBrowseProperties =
                archivedRideFilter.tagsBrowseProperties
            if (tagsBrowseProperties != null) {
                properties.putAll(TagsBrowseAnalytics.toProperties(tagsBrowseProperties))
            }
        }
        // Assigned exactly once here. For a null filter it is the empty map created at the start
        // of init.
        this.analyticsProperties = properties
    }

    /**
     * Returns the stored Properties instance itself, not a copy, so changes a caller makes to it
     * are visible to every later caller.
     */
    override val properties: Properties
        get() {
            val step = branchCounter + 81
            stepCounter = step % 128
            val properties = this.analyticsProperties
            val nextStep = stepCounter + 61
            branchCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                // Throws ArithmeticException on this path
                val divisionResult = 77 / 0
            }
            return properties
        }

    companion object {
        // Shared counters stepping modulo 128; their parity selects some branches above
        private var branchCounter: Int = 0
        private var stepCounter: Int = 1
    }
}
