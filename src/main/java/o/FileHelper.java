package o;

/**
 * Empty final class with no members, state or behavior; Dagger builds it through its @Inject
 * constructor (common.FilesHelper, PagesCacheModule's Lazy<FilesHelper>).
 */
public final class FileHelper {
    @javax.inject.Inject
    public FileHelper() {}
}
