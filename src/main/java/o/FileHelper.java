package o;

/**
 * Empty final class with no members, state or behavior.
 */
public final class FileHelper {
    @javax.inject.Inject
    public FileHelper() {}
}
