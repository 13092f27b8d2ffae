/*
 * Holds the detail data for a class group as a value that is set once in the constructor and never
 * changed. That data is title texts, an optional slug and short label, a source name, a deep link,
 * an icon URL, instructors, sections, a live flag and a hero. Each private field is read through a
 * matching property whose getter returns it unchanged, while hero is exposed directly. equals,
 * hashCode and toString all cover the same eleven values, so two instances built from equal inputs
 * compare equal and hash alike.
 */
package o

import com.raltabex.dto.Instructor
import com.raltabex.dto.collections.ClassGroupHero

class ClassGroupDetail {
    private val titleTextValue: String
    private val subtitleTextValue: String
    /**
     * The slug and the short label are the only nullable text fields; equals treats two nulls as
     * equal, and hashCode maps null to 0 to match.
     */
    private val slugValue: String?
    private val shortLabelValue: String?
    private val sourceNameValue: String
    private val deepLinkValue: String
    private val iconUrlValue: String
    private val instructorsValue: List<Instructor>
    private val sectionsValue: List<ClassGroupSection>
    private val isLiveValue: Boolean
    val hero: ClassGroupHero

    /**
     * Stores every argument as passed, and the two lists are kept by reference, so a mutable list
     * the caller keeps changing would also change this object's equality and hash.
     */
    constructor(titleText: String, subtitleText: String, slugValue: String?, shortLabel: String?, sourceName: String, deepLinkValue: String, iconUrl: String, instructorsValue: List<Instructor>, sectionsValue: List<ClassGroupSection>, isLiveValue: Boolean, hero: ClassGroupHero) {
        this.titleTextValue = titleText
        this.subtitleTextValue = subtitleText
        this.slugValue = slugValue
        this.shortLabelValue = shortLabel
        this.sourceNameValue = sourceName
        this.deepLinkValue = deepLinkValue
        this.iconUrlValue = iconUrl
        this.instructorsValue = instructorsValue
        this.sectionsValue = sectionsValue
        this.isLiveValue = isLiveValue
        this.hero = hero
    }

    val titleText: String
        get() {
            return titleTextValue
        }

    val subtitleText: String
        get() {
            return subtitleTextValue
        }

    val slug: String?
        get() {
            return slugValue
        }

    val shortLabel: String?
        get() {
            return shortLabelValue
        }

    val sourceName: String
        get() {
            return sourceNameValue
        }

    val deepLink: String
        get() {
            return deepLinkValue
        }

    val iconUrl: String
        get() {
            return iconUrlValue
        }

    val instructors: List<Instructor>
        get() {
            return instructorsValue
        }

    val sections: List<ClassGroupSection>
        get() {
            return sectionsValue
        }

    val isLive: Boolean
        get() {
            return isLiveValue
        }

    /**
     * Compares the fields one at a time in declaration order and returns false at the first
     * mismatch, with hero checked last. The list fields use List equality, so both element order
     * and each element's equals matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // After this check, other is smart-cast, which lets its private fields be read directly
        // below.
        if (other !is ClassGroupDetail) {
            return false
        }
        val place = other
        if (titleTextValue != place.titleTextValue) {
            return false
        }
        if (subtitleTextValue != place.subtitleTextValue) {
            return false
        }
        if (slugValue != place.slugValue) {
            return false
        }
        if (shortLabelValue != place.shortLabelValue) {
            return false
        }
        if (sourceNameValue != place.sourceNameValue) {
            return false
        }
        if (deepLinkValue != place.deepLinkValue) {
            return false
        }
        if (iconUrlValue != place.iconUrlValue) {
            return false
        }
        if (instructorsValue != place.instructorsValue) {
            return false
        }
        if (sectionsValue != place.sectionsValue) {
            return false
        }
        if (isLiveValue != place.isLiveValue) {
            return false
        }
        return hero == place.hero
    }

    override fun hashCode(): Int {
        val hashCode = titleTextValue.hashCode()
        val hashCode2 = subtitleTextValue.hashCode()
        // A null slug adds 0, as a null short label does on the next line, keeping the hash
        // consistent with equals treating two nulls as equal.
        val slugHash = if (slugValue != null) slugValue.hashCode() else 0
        val hashCode3 = if (shortLabelValue != null) shortLabelValue.hashCode() else 0
        val hashCode4 = sourceNameValue.hashCode()
        val hashCode5 = deepLinkValue.hashCode()
        val hashCode6 = iconUrlValue.hashCode()
        val hashCode7 = instructorsValue.hashCode()
        val hashCode8 = sectionsValue.hashCode()
        // The flag adds 1 for true and 0 for false.
        val liveHash = if (isLiveValue) 1 else 0
        // Folds the eleven parts with a multiply-by-31 step in the same order equals checks them,
        // so every field that equals compares also feeds the hash. Int overflow wraps silently,
        // which changes the value but not its consistency. For example, two parts 2 and 3 combine
        // as 2*31+3 = 65.
        return (((((((((hashCode * 31 + hashCode2) * 31 + slugHash) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + liveHash) * 31 + hero.hashCode()
    }

    override fun toString(): String {
        val title = titleTextValue
        val subtitle = subtitleTextValue
        val slug = slugValue
        val shortLabel = shortLabelValue
        val sourceName = sourceNameValue
        val deepLink = deepLinkValue
        val iconUrl = iconUrlValue
        val instructors = instructorsValue
        val sections = sectionsValue
        val live = isLiveValue
        val groupHero = hero
        // Prints every field in declaration order, hero last, behind the fixed labels written in
        // this string rather than the property names; a null slug or short label prints as "null".
        val text = "boxBlurBitmapInPlace(INotificationSideChannel=" + title + ", asBinder=" + subtitle + ", notify=" + slug + ", access\$000=" + shortLabel + ", valueOf=" + sourceName + ", INotificationSideChannel\$Default=" + deepLink + ", cancel=" + iconUrl + ", values=" + instructors + ", asInterface=" + sections + ", INotificationSideChannel\$Stub=" + live + ", cancelAll=" + groupHero + ")"
        return text
    }
}
