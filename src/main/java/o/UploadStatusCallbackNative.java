package o;

/**
 * Public final class with no members beyond the implicit constructor.
 */
public final class UploadStatusCallbackNative
{
}
