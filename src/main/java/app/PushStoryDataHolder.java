/*
 * Empty Holder typed to VisibleContent, created by VisibleContent's static field.
 */
package app;

final class PushStoryDataHolder implements Holder<VisibleContent> {
}
