/*
 * Holds an immutable tree of values with no behavior beyond construction, equality, copying and
 * printing. The root carries a list of page entries and a schedule. Each entry leads through a
 * section to a header and a page, and each page holds rows that end in merger names with optional
 * labels. As data classes, all types get structural equals, hashCode and copy, so two messages are
 * equal only when their whole nested trees are. Each toString prints fixed labels instead of the
 * property names.
 */
package o

import org.joda.time.DateTime

/**
 * Implements Payloads.Payload so it can go wherever that type is expected. Nothing here validates
 * contents, so an empty entries list is accepted as is.
 */
data class AntPlusBikePowerPccCalibrationMessage (
    val entries: List<PageEntry>,
    val schedule: ScheduleImpl
) : Payloads.Payload {

    override fun toString(): String =
        "AntPlusBikePowerPccCalibrationMessage(findIgnoreUnknownProperties=$entries, accessgetALLcp=$schedule)"


    /**
     * count is stored apart from items, so nothing keeps it equal to items.size. A page with two
     * rows and count 10 is valid here.
     */
    data class Page (
        val items: List<Row>,
        val count: Int,
    ) {
        override fun toString(): String =
            "findIgnoreUnknownProperties(ProtoBufTypeBuilder=$items, findIgnoreUnknownProperties=$count)"
    }


    data class Row (
        val merger: Merger,
    ) {
        override fun toString(): String = "accessgetALLcp(ProtoBufTypeBuilder=$merger)"
    }


    data class Merger (
        val name: String,
        val kind: Kind?,
    ) {
        override fun toString(): String =
            "OverwritingInputMerger(BuiltInFictitiousFunctionClassFactory=$name, ProtoBufTypeBuilder=$kind)"
    }


    data class Kind (
        val label: Label,
    ) {
        override fun toString(): String = "setIconSize(ProtoBufTypeBuilder=$label)"
    }


    data class Label (
        val text: String,
    ) {
        override fun toString(): String = "ProtoBufTypeBuilder(setIconSize=$text)"
    }


    data class PageEntry (
        val section: Section,
    ) {
        override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=$section)"
    }


    data class Section (
        val header: Header,
        val page: Page,
    ) {
        override fun toString(): String = "getPurchaseDetailsMap(accessgetALLcp=$header, setIconSize=$page)"
    }


    /**
     * info, head and tag may each be absent, while title and extra are always required.
     */
    data class Header (
        val title: String,
        val info: Info?,
        val head: Head?,
        val tag: Tag?,
        val extra: HeaderExtra,
    ) {
        override fun toString(): String =
            "readMillis(findIgnoreUnknownProperties=$title, BuiltInFictitiousFunctionClassFactory=$info, " +
                "accessgetALLcp=$head, setIconSize=$tag, ProtoBufTypeBuilder=$extra)"
    }


    data class Info (
        val start: DateTime,
        val end: DateTime?,
        val kind: InfoKind,
        val pinner: Pinner,
        val extra: Extra,
    ) {
        override fun toString(): String =
            "ChannelKtcollect1(findIgnoreUnknownProperties=$start, ProtoBufTypeBuilder=$end, setIconSize=$kind, " +
                "BuiltInFictitiousFunctionClassFactory=$pinner, accessgetALLcp=$extra)"
    }


    data class Pinner (
        val value: String,
    ) {
        override fun toString(): String = "getCertificatePinner(findIgnoreUnknownProperties=$value)"
    }


    data class Extra (
        val name: String,
        val replace: Replace?,
        val impls: Impls?,
    ) {
        override fun toString(): String =
            "getOperatorextension_style_release(ProtoBufTypeBuilder=$name, " +
                "BuiltInFictitiousFunctionClassFactory=$replace, accessgetALLcp=$impls)"
    }


    data class Replace (
        val text: String,
    ) {
        override fun toString(): String = "registerStringToReplace(accessgetALLcp=$text)"
    }


    data class Impls (
        val text: String,
    ) {
        override fun toString(): String = "ViewportPluginDefaultImpls(accessgetALLcp=$text)"
    }


    data class Head (
        val time: DateTime,
        val meta: Meta,
    ) {
        override fun toString(): String = "updateHead(findIgnoreUnknownProperties=$time, accessgetALLcp=$meta)"
    }


    data class Meta (
        val text: String,
    ) {
        override fun toString(): String = "buildTransitiondefault(accessgetALLcp=$text)"
    }


    data class Tag (
        val text: String,
    ) {
        override fun toString(): String = "accessconstructMessage(ProtoBufTypeBuilder=$text)"
    }


    /**
     * name may be null whether or not enabled is set, since no rule ties the two together.
     */
    data class ScheduleImpl (
        val enabled: Boolean,
        val name: String?,
    ) {
        override fun toString(): String = "scheduleImpl(findIgnoreUnknownProperties=$enabled, setIconSize=$name)"
    }
}
