/*
 * Empty Holder typed to NotificationMetadata, created by NotificationMetadata's static field.
 */
package app;

final class ContentCardDataHolder implements Holder<NotificationMetadata> {
}
