/*
 * Declares an empty final class that implements TagsCallback without adding members.
 */
package o;

final class SearchTagsFragment implements TagsCallback {}
