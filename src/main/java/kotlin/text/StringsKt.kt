/*
 * One-line wrappers over standard string helpers, most fixing one argument such as a delimiter,
 * fallback, radix or case rule; A, C, D, U and z take a defaultMask whose set bits replace an
 * argument with its default.
 */
package kotlin.text

import android.text.SpannableStringBuilder

import kotlin.ranges.IntRange
import kotlin.sequences.Sequence


// defaultMask bit 2 selects the default start index, bit 4 the default ignoreCase
fun CharSequence.A(
        string: String,
        startIndex: Int,
        ignoreCase: Boolean,
        defaultMask: Int
): Int {
    // With defaultMask 6, A("b", 5, true, 6) on "abc" searches from 0 case-sensitively and returns
    // 1.
    return indexOf(
            string,
            if (defaultMask and 2 != 0) 0 else startIndex,
            if (defaultMask and 4 != 0) false else ignoreCase
    )
}

fun SpannableStringBuilder.B(strings: Collection<String>): Int {
    return indexOfAny(strings)
}

// defaultMask bit 2 selects the default start index (the last index)
fun C(startIndex: Int, defaultMask: Int, text: String, string: String): Int {
    // Searches backward from the start index, so C(0, 2, "a.b.c", ".") returns 3, the last dot.
    return text.lastIndexOf(string, if (defaultMask and 2 != 0) text.lastIndex else startIndex, false)
}

// defaultMask bit 2 selects the default start index (the last index)
fun CharSequence.D(char: Char, startIndex: Int, defaultMask: Int): Int {
    return lastIndexOf(char, if (defaultMask and 2 != 0) lastIndex else startIndex, false)
}

fun String.E(): List<String> {
    return lines()
}

fun String.F(): String {
    // Strings of length two or more pass unchanged, while "5" becomes "50".
    return padEnd(2, '0')
}

fun G(length: Int, text: String): String {
    // G(3, "7") gives "007", and a negative length throws IllegalArgumentException.
    return text.padStart(length, '0')
}

fun String.H(): String {
    return padStart(8)
}

fun String.I(): String {
    return prependIndent("  ")
}

fun String.J(): String {
    return prependIndent()
}

fun K(thisOffset: Int, length: Int, text: String, other: String): Boolean {
    // Compares length characters of text from thisOffset with other from its start, ignoring case;
    // a region out of range gives false.
    return text.regionMatches(thisOffset, other, 0, length, true)
}

fun String.L(thisOffset: Int, otherOffset: Int, other: String, length: Int): Boolean {
    return regionMatches(thisOffset, other, otherOffset, length)
}

fun String.M(prefix: String): String {
    return removePrefix(prefix)
}

fun String.N(suffix: String): String {
    return removeSuffix(suffix)
}

fun String.O(): String {
    // Strips quotes only when the string both starts and ends with one, so a quoted x becomes x
    // while a string with a single quote stays unchanged.
    return removeSurrounding("\"")
}

fun P(n: Int, text: String): String {
    return text.repeat(n)
}

fun String.Q(
        oldChar: Char,
        newChar: Char
): String {
    // Matching here and in R and S is case-sensitive, and S changes only the first match.
    return replace(oldChar, newChar, false)
}

fun String.R(
        oldValue: String,
        newValue: String
): String {
    return replace(oldValue, newValue, false)
}

fun String.S(
        oldValue: String,
        newValue: String
): String {
    return replaceFirst(oldValue, newValue, false)
}

fun String.T(startIndex: Int, endIndex: Int, replacement: CharSequence): CharSequence {
    return (this as CharSequence).replaceRange(startIndex, endIndex, replacement)
}

// defaultMask bit 4 selects the default limit
fun CharSequence.U(delimiters: Array<String>, limit: Int, defaultMask: Int): List<String> {
    // A limit of zero means no limit, while a positive limit caps the number of pieces.
    return split(*delimiters, ignoreCase = false, limit = if (defaultMask and 4 != 0) 0 else limit)
}

fun String.V(delimiters: CharArray): List<String> {
    return split(*delimiters)
}

fun String.W(delimiters: CharArray): Sequence<String> {
    return splitToSequence(*delimiters)
}

fun X(startIndex: Int, text: String, prefix: String): Boolean {
    return text.startsWith(prefix, startIndex, true)
}

fun String.Y(prefix: String): Boolean {
    return startsWith(prefix, true)
}

fun Z(startIndex: Int, text: String, prefix: String): Boolean {
    return text.startsWith(prefix, startIndex)
}

fun String.a0(char: Char): Boolean {
    return startsWith(char, false)
}

fun String.b0(prefix: String): Boolean {
    return startsWith(prefix)
}

fun String.c0(): String {
    // Takes the text after the first colon, so "a:b:c" gives "b:c"; with no colon the result is an
    // empty string.
    return substringAfter(':', "")
}

fun String.d0(): String {
    // Returns the text after the first case-sensitive match of the Bearer prefix, or an empty
    // string when it is absent.
    return substringAfter("Bearer ", "")
}

fun String.e0(delimiter: Char): String {
    return substringAfter(delimiter)
}

fun String.f0(delimiter: String): String {
    return substringAfter(delimiter)
}

fun String.g0(): String {
    return substringAfterLast('.', "")
}

fun String.h0(delimiter: Char): String {
    return substringAfterLast(delimiter)
}

fun String.i0(delimiter: String): String {
    return substringAfterLast(delimiter)
}

fun String.j0(): String {
    // "12_ab" gives "12", and without an underscore the fallback "-1" is returned.
    return substringBefore("_", "-1")
}

fun String.k0(delimiter: Char): String {
    return substringBefore(delimiter)
}

fun String.l0(delimiter: String): String {
    return substringBefore(delimiter)
}

fun StringBuilder.m(vararg values: String) {
    append(*values)
}

fun String.m0(): String {
    return substringBeforeLast('/', "")
}

fun n(): String {
    // Returns "ModuleProvider", with only the first letter changed to upper case.
    return "moduleProvider".capitalize()
}

fun String.n0(): String {
    // Unlike o0, which returns the whole string when no dot exists, this returns an empty string.
    return substringBeforeLast(".", "")
}

fun String.o(other: String): Boolean {
    return contains(other, true)
}

fun String.o0(): String {
    return substringBeforeLast(".")
}

fun CharSequence.p(char: Char): Boolean {
    return contains(char)
}

fun String.p0(delimiter: Char): String {
    return substringBeforeLast(delimiter)
}

fun CharSequence.q(other: CharSequence): Boolean {
    return contains(other)
}

fun String.q0(): Int? {
    // Parses base 36, so "z" gives 35; any invalid digit, empty input or overflow gives null.
    return toIntOrNull(36)
}

fun String.r(suffix: String): Boolean {
    return endsWith(suffix, true)
}

fun String.r0(): Long? {
    // Parses hexadecimal, so "ff" gives 255; a 0x prefix is not accepted and yields null.
    return toLongOrNull(16)
}

fun CharSequence.s(): Boolean {
    return endsWith(".xml")
}

fun String.s0(): String {
    // Removes leading whitespace up to a | margin on each line and drops a blank first or last
    // line.
    return trimMargin()
}

fun CharSequence.t(char: Char): Boolean {
    return endsWith(char)
}

fun String.u(suffix: String): Boolean {
    return endsWith(suffix)
}

fun String.v(other: String): Boolean {
    return equals(other, true)
}

fun String.w(other: String): Boolean {
    return equals(other, false)
}

fun String.x(): Char {
    // Throws NoSuchElementException on an empty string.
    return first()
}

fun String.y(): IntRange {
    return indices
}

// defaultMask bit 2 selects the default start index
fun CharSequence.z(
        char: Char,
        startIndex: Int,
        defaultMask: Int
): Int {
    return indexOf(char, if (defaultMask and 2 != 0) 0 else startIndex, false)
}
