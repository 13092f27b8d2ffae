/*
 * FileOperator subclass seeded with ItemRecord.DEFAULT; the package constructor ignores its marker
 * argument.
 */
package o;

public final class MediaSessionCompatQueueItemApi21Impl extends FileOperator {
    private MediaSessionCompatQueueItemApi21Impl() {
        super(ItemRecord.DEFAULT);
    }

    MediaSessionCompatQueueItemApi21Impl(BottomNavigationItemView marker) {
        this();
    }
}
