package o;

public final class ResolvedRecursiveType extends CollectionType
{
    private final CollectionType first;
    private final CollectionType second;
    
    public ResolvedRecursiveType(final CollectionType collectionType, final CollectionType collectionType2) {
        this.first = onNewGenericCommand.INotificationSideChannel(collectionType, "creds1");
        this.second = onNewGenericCommand.INotificationSideChannel(collectionType2, "creds2");
    }
}
