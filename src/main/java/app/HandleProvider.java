package app;

public interface HandleProvider extends BaseProvider {
    Handle getHandle();
}
