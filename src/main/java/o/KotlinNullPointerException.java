/*
 * Joins two strings into one result; each implementation defines how.
 */
package o;

interface KotlinNullPointerException {
    String join(String str, String str2);
}
