package o;

/**
 * Something that can be switched on or off; uprootAll reports its flag through isEnabled().
 */
public interface getGrade {
    boolean isEnabled();
}
