package o;

public interface Callback {
    
    /**
     * Takes no arguments and returns nothing, so completion carries no result.
     */
    public void onComplete();
}
