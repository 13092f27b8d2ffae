/*
 * Carries browse-page analytics fields between Android components as a Parcelable value with
 * field-by-field equality. writeToParcel and CREATOR.createFromParcel must use the same layout: a
 * presence marker and id for content and tab, then title, subtitle, position, sequence, url and
 * flags. Both ids are written and read through PageContentId and PageTabId helpers, and reads
 * unwrap them back to Strings. The constructor is private, so in the shown code instances come
 * only from the parcel creator.
 */
package com.raltabex.analytics.core

import android.os.Parcel
import android.os.Parcelable

public class PageBrowseProperties private constructor(
    public val contentId: String?,
    public val tabId: String?,
    public val title: String?,
    public val subtitle: String?,
    public val position: Int,
    public val sequence: Int,
    public val url: String?,
    public val flags: Int,
) : Parcelable {

    override fun writeToParcel(out: Parcel, parcelFlags: Int) {
        // Each id is preceded by a presence marker: 0 for null, 1 when written
        if (contentId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // After marker 1 comes the id's own encoding, which createFromParcel reads back
            // through PageContentId.CREATOR.
            PageContentId(contentId).writeToParcel(out, parcelFlags)
        }

        if (tabId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            PageTabId(tabId).writeToParcel(out, parcelFlags)
        }

        // The remaining fields follow in a fixed order; reordering them without mirroring
        // createFromParcel would shift every later read, for example putting title into subtitle.
        out.writeString(title)
        out.writeString(subtitle)
        out.writeInt(position)
        out.writeInt(sequence)
        out.writeString(url)
        out.writeInt(flags)
    }

    override fun toString(): String = run {
        // Each id is rendered through its log-string helper, and a null id prints as the text
        // null.
        val uid = contentId?.let { PageContentId(it).toString() }

        val tid = tabId?.let { PageTabId(it).toString() }

        "PageBrowseProperties(getCertificatePinner=${uid ?: "null"}, buildTransitiondefault=${tid ?: "null"}, BuiltInFictitiousFunctionClassFactory=$title, ProtoBufTypeBuilder=$subtitle, setIconSize=$position, findIgnoreUnknownProperties=$sequence, accessgetALLcp=$url, OverwritingInputMerger=$flags)"
    }

    override fun hashCode(): Int {
        var result = contentId?.let {
            PageContentId(it).hashCode()
        } ?: 0
        // Each field is folded in with the usual multiply-by-31 step, and null fields add 0.
        result = 31 * result + (tabId?.let { PageTabId(it).hashCode() } ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + position
        result = 31 * result + sequence
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + flags
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PageBrowseProperties) return false

        // A null id equals only a null id, and non-null ids are compared through idsEqual rather
        // than ==.
        if (contentId == null) {
            if (other.contentId != null) return false
        } else {
            if (other.contentId == null) return false
            if (PageContentId(contentId) != PageContentId(other.contentId)) return false
        }

        if (tabId == null) {
            if (other.tabId != null) return false
        } else {
            if (other.tabId == null) return false
            if (PageTabId(tabId) != PageTabId(other.tabId)) return false
        }

        if (title != other.title) return false

        if (subtitle != other.subtitle) return false

        if (position != other.position) return false

        if (sequence != other.sequence) return false

        if (url != other.url) return false

        if (flags != other.flags) return false

        return true
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PageBrowseProperties> = object  : Parcelable.Creator<PageBrowseProperties> {
            override fun createFromParcel(inp: Parcel): PageBrowseProperties {
                // Marker 0 means null, and nothing more is read for this id; otherwise the id
                // object is read and rawValue unwraps it to the stored String.
                val containerField0: PageContentId? = if (inp.readInt() == 0) null else
                PageContentId(inp.readString()!!)
                val field0 = containerField0?.value

                val containerField1: PageTabId? = if (inp.readInt() == 0) null else
                PageTabId(inp.readString()!!)
                val field1 = containerField1?.value

                // The plain fields are read in exactly the order writeToParcel wrote them.
                val field2 = inp.readString()

                val field3 = inp.readString()

                val field4 = inp.readInt()

                val field5 = inp.readInt()

                val field6 = inp.readString()

                val field7 = inp.readInt()

                return PageBrowseProperties(field0, field1, field2, field3, field4, field5, field6,
                        field7)
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<PageBrowseProperties?> = Array(size) { null }
        }
    }
}
