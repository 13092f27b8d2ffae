package o;

public interface NoArgCompletionCallback {
    
    /**
     * Takes no arguments and returns nothing, so completion carries no result.
     */
    public void onComplete();
}
