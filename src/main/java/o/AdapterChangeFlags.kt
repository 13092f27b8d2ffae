/*
 * Holds an entry that adds duration, foreground duration, a foreground flag and a launching flag
 * to the fields kept by BaseEntry, and writes all of them into a PropertyBag. It can be built from
 * all raw fields, or from a ViewPosition that supplies path, name and time. writeProperties lets
 * the base class write its fields first, then sets the four added ones.
 */
package o

class AdapterChangeFlags : BaseEntry {

    val duration: Number?
    val durationInForeground: Number?
    val inForeground: Boolean?
    val isLaunching: Boolean?

    constructor(
        videoError: String?,
        networkCache: String?,
        key2: String?,
        shape: String?,
        lacking: String?,
        path: String?,
        name: String?,
        time: Number?,
        duration: Number?,
        durationInForeground: Number?,
        inForeground: Boolean?,
        isLaunching: Boolean?
    ) : super(videoError, networkCache, key2, shape, lacking, path, name, time) {
        this.duration = duration
        this.durationInForeground = durationInForeground
        this.inForeground = inForeground
        this.isLaunching = isLaunching
    }

    // Path, name and time are taken from the given position.
    constructor(
        pos: ViewPosition,
        videoError: String?,
        networkCache: String?,
        key2: String?,
        shape: String?,
        lacking: String?,
        duration: Number?,
        durationInForeground: Number?,
        inForeground: Boolean?,
        isLaunching: Boolean?
    ) : this(videoError, networkCache, key2, shape, lacking, pos.path(), pos.name(), pos.timeMs(), duration, durationInForeground, inForeground, isLaunching)

    /**
     * Each property is looked up by name and cast to PropertyValue, and the field is passed to the
     * setter as it is, even when null.
     */
    override fun writeProperties(bag: PropertyBag) {
        super.writeProperties(bag)
        (bag.property("duration") as PropertyValue).setNumber(duration)
        (bag.property("durationInForeground") as PropertyValue).setNumber(durationInForeground)
        (bag.property("inForeground") as PropertyValue).setBoolean(inForeground)
        (bag.property("isLaunching") as PropertyValue).setBoolean(isLaunching)
    }
}
