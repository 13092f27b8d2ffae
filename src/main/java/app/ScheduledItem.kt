/*
 * Models one scheduled entry of a feed as immutable data, with its nested details held in a tree
 * of small value types. ScheduledItem holds a Config, and a Config may hold a Record and an Entry,
 * which in turn hold their own labelled and wrapped values. Every class is a data class, so
 * equality, hashing and copy come from the constructor properties. Each class overrides toString,
 * and the string templates call the nested toString methods, so printing one item prints its whole
 * tree.
 */
package app

import org.joda.time.DateTime

/**
 * Equality covers all ten constructor properties, config included, so two items that differ only
 * in a nested field such as config.note are not equal.
 */
data class ScheduledItem(
    val name: String,
    val start: DateTime,
    val end: DateTime,
    val count: Int,
    val label: String,
    val tag: String?,
    val request: RequestKind,
    val slot: String,
    val active: Boolean,
    val config: Config,
) : Feed.Item {
    // The string forms below use fixed field labels rather than the property names.
    override fun toString(): String =
        "setGraphObject(valueOf=$name, asBinder=$start, INotificationSideChannel\$Default=$end, " +
            "INotificationSideChannel\$Stub=$count, INotificationSideChannel=$label, values=$tag, " +
            "notify=$request, asInterface=$slot, cancelAll=$active, cancel=$config)"

    /**
     * The fields note, first, second, record and entry may be null; a string template prints a
     * null value as the text null.
     */
    data class Config(
        val title: String,
        val subtitle: String,
        val description: String,
        val url: String,
        val level: Int,
        val kind: TypedWrapper,
        val flag: Boolean,
        val action: NamedAction,
        val note: String?,
        val first: Boolean?,
        val second: Boolean?,
        val record: Record?,
        val entry: Entry?
    ) {
        /**
         * Inside these literals, a backslash before the dollar sign prints a literal dollar rather
         * than starting a template, so access\$000= appears as access$000= in the output.
         */
        override fun toString(): String =
            "000(INotificationSideChannel=$title, INotificationSideChannel\$Stub=$subtitle, values=$description, " +
                "onTransact=$url, cancel=$level, valueOf=$kind, getInterfaceDescriptor=$flag, " +
                "INotificationSideChannel\$Default=$action, cancelAll=$note, notify=$first, asBinder=$second, " +
                "asInterface=$record, access\$000=$entry)"
    }

    /**
     * The labeled field may be null, and so may the proxy inside holder, so code reading a Record
     * must check both before use.
     */
    data class Record(
        val bytes: BytesRef,
        val text: String,
        val time: DateTime,
        val count: Int,
        val holder: NamedHolder,
        val labeled: Labeled?,
        val pair: Pair3
    ) {
        override fun toString(): String =
            "notify(INotificationSideChannel\$Stub=$bytes, cancel=$text, valueOf=$time, values=$count, " +
                "INotificationSideChannel\$Default=$holder, INotificationSideChannel=$labeled, cancelAll=$pair)"
    }

    /**
     * Entry follows the same shape as Record, but with a LabeledAlt in place of Labeled and a
     * TextPair in place of Pair3.
     */
    data class Entry(
        val time: DateTime,
        val text: String,
        val count: Int,
        val labeledAlt: LabeledAlt?,
        val textPair: TextPair
    ) {
        override fun toString(): String =
            "asInterface(cancel=$time, values=$text, cancelAll=$count, valueOf=$labeledAlt, " +
                "INotificationSideChannel=$textPair)"
    }

    data class NamedAction(val name: String, val action: ActionRef) {
        override fun toString(): String = "Default(valueOf=$name, INotificationSideChannel=$action)"
    }

    data class NamedHolder(val name: String, val proxy: NameHolder?) {
        override fun toString(): String = "onTransact(values=$name, cancel=$proxy)"
    }

    data class NameHolder(val name: String) {
        override fun toString(): String = "Proxy(values=$name)"
    }

    data class Labeled(val label: String, val runner: Runner) {
        override fun toString(): String = "valueOf(cancelAll=$label, INotificationSideChannel=$runner)"
    }

    data class LabeledAlt(val label: String, val runner: Runner) {
        override fun toString(): String =
            "INotificationSideChannel(cancelAll=$label, INotificationSideChannel=$runner)"
    }

    /**
     * The wrapper adds two more levels when printed, so Pair3("a", "b",
     * DescWrapper(DescText("c"))) gives Stub(cancel=a, values=b,
     * cancelAll=values(cancelAll=getInterfaceDescriptor(cancel=c))).
     */
    data class Pair3(val first: String, val second: String, val wrapper: DescWrapper) {
        override fun toString(): String = "Stub(cancel=$first, values=$second, cancelAll=$wrapper)"
    }

    data class TextPair(val first: String, val second: String, val parcel: ParcelWrapper) {
        override fun toString(): String = "asBinder(values=$first, cancelAll=$second, valueOf=$parcel)"
    }

    data class TypedText(val text: String) {
        override fun toString(): String = "writeTypedObject(INotificationSideChannel=$text)"
    }

    data class DescText(val text: String) {
        override fun toString(): String = "getInterfaceDescriptor(cancel=$text)"
    }

    data class ParcelText(val text: String) {
        override fun toString(): String = "_Parcel(INotificationSideChannel=$text)"
    }

    /**
     * Each wrapper holds exactly one text value, so two wrappers are equal only when their inner
     * strings are equal.
     */
    data class TypedWrapper(val value: TypedText) {
        override fun toString(): String = "cancel(valueOf=$value)"
    }

    data class DescWrapper(val value: DescText) {
        override fun toString(): String = "values(cancelAll=$value)"
    }

    data class ParcelWrapper(val value: ParcelText) {
        override fun toString(): String = "cancelAll(INotificationSideChannel=$value)"
    }
}
