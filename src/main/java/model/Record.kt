/*
 * Holds one immutable entry for a Listing, along with the nested value types it is built from. A
 * Record owns an optional Wrapper, which holds a StubHolder around a Token, and a list of Groups,
 * each made of Labels and Ranges. Every class hand-writes equals, hashCode and toString so that
 * comparison runs field by field down this tree. The JvmName annotations only rename the generated
 * getters as seen from Java, while Kotlin callers keep the property names.
 */
package model

import org.joda.time.DateTime

class Record(@get:JvmName("cancelAll") val id: String,@get:JvmName("INotificationSideChannel\$_Parcel") val enabled: Boolean,@get:JvmName("getInterfaceDescriptor") val selected: Boolean,@get:JvmName("valueOf") val note: String?
,@get:JvmName("asInterface") val dateTime: DateTime,@get:JvmName("cancel") val cancelLabel: String,@get:JvmName("asBinder") val count: Int,@get:JvmName("INotificationSideChannel\$Default") val stubId: Int,@get:JvmName("values") val wrapper: Wrapper?,@get:JvmName("INotificationSideChannel\$Stub") val text: String,@get:JvmName("INotificationSideChannel") val groups: List<Group>):Listing.Item{
/**
 * Both bounds are nullable, and a null bound is compared as null, so a Range whose low is null
 * never equals one whose low is 0.
 */
class Range(@get:JvmName("values") val name: String,@get:JvmName("valueOf") val label: String,@get:JvmName("cancelAll") val low: Int?,@get:JvmName("cancel") val high: Int?) {
override fun equals(o: Any?): Boolean {if(this===o)return true;if(o !is Range)return false;if(name != o.name)return false;if(label != o.label)return false;if(low != o.low)return false;if(high != o.high)return false;return true}
override fun hashCode(): Int {
var h = name.hashCode()
h = h * 31 + label.hashCode()
// hashCode on a nullable Int returns 0 for null, so a null bound and a bound of 0 hash alike but
// remain unequal.
h = h * 31 + low.hashCode()
h = h * 31 + high.hashCode()
return h}
override fun toString(): String{return "cancel(cancel=$name, values=$label, cancelAll=$low, valueOf=$high)"}
}
class Wrapper(@get:JvmName("valueOf") val text: String,@get:JvmName("values") val holder: StubHolder) {
override fun equals(o: Any?): Boolean {if(this===o)return true;if(o !is Wrapper)return false;if(text != o.text)return false;if(holder != o.holder)return false;return true}
override fun hashCode(): Int {
var h = text.hashCode()
h = h * 31 + holder.hashCode()
return h}
override fun toString(): String{return "cancelAll(valueOf=$text, cancelAll=$holder)"}
}
class StubHolder(@get:JvmName("cancel") val stub: Token) {
override fun equals(o: Any?): Boolean {if(this===o)return true;if(o !is StubHolder)return false;if(stub != o.stub)return false;return true}
override fun hashCode(): Int {
var h = stub.hashCode()
return h}
override fun toString(): String{return "valueOf(valueOf=$stub)"}
}
class Group(@get:JvmName("INotificationSideChannel") val title: String,@get:JvmName("cancel") val subtitle: String,@get:JvmName("cancelAll") val code: String,@get:JvmName("values") val labels: List<Label>,@get:JvmName("valueOf") val ranges: List<Range>) {
/**
 * Lists compare element by element in order, so Groups with the same labels in a different order
 * are unequal.
 */
override fun equals(o: Any?): Boolean {if(this===o)return true;if(o !is Group)return false;if(title != o.title)return false;if(subtitle != o.subtitle)return false;if(code != o.code)return false;if(labels != o.labels)return false;if(ranges != o.ranges)return false;return true}
override fun hashCode(): Int {
var h = title.hashCode()
h = h * 31 + subtitle.hashCode()
h = h * 31 + code.hashCode()
h = h * 31 + labels.hashCode()
h = h * 31 + ranges.hashCode()
return h}
override fun toString(): String{return "values(INotificationSideChannel=$title, cancelAll=$subtitle, cancel=$code, valueOf=$labels, values=$ranges)"}
}
class Token(@get:JvmName("cancel") val value: String) {
override fun equals(o: Any?): Boolean {if(this===o)return true;if(o !is Token)return false;if(value != o.value)return false;return true}
override fun hashCode(): Int {
var h = value.hashCode()
return h}
override fun toString(): String{return "Stub(INotificationSideChannel=$value)"}
}
class Label(@get:JvmName("INotificationSideChannel") val key: String,@get:JvmName("cancelAll") val value: String) {
override fun equals(o: Any?): Boolean {if(this===o)return true;if(o !is Label)return false;if(key != o.key)return false;if(value != o.value)return false;return true}
override fun hashCode(): Int {
var h = key.hashCode()
// For example, Label("a", "b") hashes to 97 * 31 + 98 = 3105, following the
// multiply-by-31-then-add pattern every class here uses.
h = h * 31 + value.hashCode()
return h}
override fun toString(): String{return "INotificationSideChannel(cancel=$key, values=$value)"}
}
/**
 * dateTime uses Joda DateTime equality, which also checks the chronology, so the same instant in
 * two time zones makes Records unequal.
 */
override fun equals(o: Any?): Boolean {if(this===o)return true;if(o !is Record)return false;if(id != o.id)return false;if(enabled != o.enabled)return false;if(selected != o.selected)return false;if(note != o.note)return false;if(dateTime != o.dateTime)return false;if(cancelLabel != o.cancelLabel)return false;if(count != o.count)return false;if(stubId != o.stubId)return false;if(wrapper != o.wrapper)return false;if(text != o.text)return false;if(groups != o.groups)return false;return true}
override fun hashCode(): Int {
var h = id.hashCode()
// Booleans add 1 or 0 instead of Boolean's own hash code, and equal Records still hash alike
// because equals checks the same fields.
h = h * 31 + (if (enabled) 1 else 0)
h = h * 31 + (if (selected) 1 else 0)
// note and wrapper may be null, and the nullable hashCode call yields 0 for them rather than
// throwing.
h = h * 31 + note.hashCode()
h = h * 31 + dateTime.hashCode()
h = h * 31 + cancelLabel.hashCode()
h = h * 31 + count
h = h * 31 + stubId
h = h * 31 + wrapper.hashCode()
h = h * 31 + text.hashCode()
h = h * 31 + groups.hashCode()
return h}
/**
 * Each field is printed under the label literally written in this template, not under its property
 * name, and each ${'$'} emits a plain dollar sign.
 */
override fun toString(): String{return "isApplicationRequest(values=$id, asInterface=$enabled, valueOf=$selected, cancelAll=$note, asBinder=$dateTime, notify=$cancelLabel, INotificationSideChannel${'$'}Stub=$count, INotificationSideChannel${'$'}Default=$stubId, cancel=$wrapper, access${'$'}000=$text, INotificationSideChannel=$groups)"}
}
