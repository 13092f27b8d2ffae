/*
 * Defines Slot, an immutable timeline entry built as a tree of nested data classes. A Slot holds a
 * list of NamedHolder, each with an optional TextHolder around a Text. It also holds a Pinner,
 * which may carry a Frame, a FrameRecord and a Transition, each with its own optional buffer
 * wrapper, plus a Meta. Because every class is a data class, equality and hashing compare all
 * constructor values structurally, recursing into nested entries and the items list. Each class
 * overrides toString with fixed labels that differ from its property names.
 */
package app

import org.joda.time.DateTime

/**
 * Implements Timeline.Entry. Two slots are equal only when all eight properties are equal, so
 * equality also depends on how EventDispatcher, Payload, Kind, Mode and Target define equals.
 */
data class Slot(
    val time: DateTime,
    val source: EventDispatcher,
    val count: Int,
    val items: List<NamedHolder>,
    val label: String,
    val enabled: Boolean,
    val pinner: Pinner,
    val meta: Meta
) : Timeline.Entry {
    /**
     * Replaces the generated toString. Nested values print through their own overrides, so a whole
     * slot, items and pinner included, renders as a single line.
     */
    override fun toString(): String =
        "writeByteArrayNoTag(ProtoBufTypeBuilder=$time, setIconSize=$source, accessgetALLcp=$count, " +
            "findIgnoreUnknownProperties=$items, BuiltInFictitiousFunctionClassFactory=$label, " +
            "OverwritingInputMerger=$enabled, buildTransitiondefault=$pinner, ChannelKtcollect1=$meta)"

    data class KeyedBuffer(
        val key: String,
        val buffer: Payload,
    ) {
        override fun toString(): String =
            "findIgnoreUnknownProperties(findIgnoreUnknownProperties=$key, accessgetALLcp=$buffer)"
    }

    data class NamedHolder(
        val name: String,
        val holder: TextHolder?,
    ) {
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(setIconSize=$name, findIgnoreUnknownProperties=$holder)"
    }

    data class NamedBuffer(
        val label: String,
        val buffer: Payload,
    ) {
        override fun toString(): String =
            "ProtoBufTypeBuilder(BuiltInFictitiousFunctionClassFactory=$label, setIconSize=$buffer)"
    }

    data class TextHolder(val text: Text) {
        override fun toString(): String = "setIconSize(findIgnoreUnknownProperties=$text)"
    }

    data class Text(val text: String) {
        override fun toString(): String = "getPurchaseDetailsMap(BuiltInFictitiousFunctionClassFactory=$text)"
    }

    data class TaggedBuffer(
        val tag: String,
        val buffer: Payload,
    ) {
        override fun toString(): String = "accessgetALLcp(accessgetALLcp=$tag, setIconSize=$buffer)"
    }

    /**
     * Unlike Frame, this carries a TaggedBuffer instead of a NamedBuffer, plus an extra number
     * that also takes part in equality.
     */
    data class FrameRecord(
        val frame: Kind,
        val holder: TaggedBuffer?,
        val text: String?,
        val number: Int,
    ) {
        override fun toString(): String =
            "ChannelKtcollect1(BuiltInFictitiousFunctionClassFactory=$frame, ProtoBufTypeBuilder=$holder, " +
                "setIconSize=$text, accessgetALLcp=$number)"
    }

    data class Frame(
        val frame: Kind,
        val builder: NamedBuffer?,
        val text: String?,
    ) {
        override fun toString(): String =
            "OverwritingInputMerger(ProtoBufTypeBuilder=$frame, BuiltInFictitiousFunctionClassFactory=$builder, " +
                "setIconSize=$text)"
    }

    data class Transition(
        val frame: Kind,
        val key: KeyedBuffer?,
        val text: String?,
        val flag: Boolean,
        val block: Mode
    ) {
        override fun toString(): String =
            "buildTransitiondefault(findIgnoreUnknownProperties=$frame, setIconSize=$key, accessgetALLcp=$text, " +
                "ProtoBufTypeBuilder=$flag, BuiltInFictitiousFunctionClassFactory=$block)"
    }

    /**
     * frame, record and transition are independent nullables, so any combination is allowed,
     * including all three null.
     */
    data class Pinner(
        val text: String,
        val frame: Frame?,
        val record: FrameRecord?,
        val transition: Transition?
    ) {
        override fun toString(): String =
            "getCertificatePinner(ProtoBufTypeBuilder=$text, accessgetALLcp=$frame, " +
                "findIgnoreUnknownProperties=$record, BuiltInFictitiousFunctionClassFactory=$transition)"
    }

    /**
     * target is non-null, unlike the optional parts of Pinner, so every Slot carries one.
     */
    data class Meta(
        val text: String,
        val target: Target
    ) {
        override fun toString(): String =
            "accessconstructMessage(findIgnoreUnknownProperties=$text, BuiltInFictitiousFunctionClassFactory=$target)"
    }
}
