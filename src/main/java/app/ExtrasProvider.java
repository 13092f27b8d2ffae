package app;

public interface ExtrasProvider {
    void getExtras();
}
