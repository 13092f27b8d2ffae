package o;

public interface CustomActionTransformer {

    /**
     * Maps one CustomAction to another. Each implementation sets what the boolean means.
     */
    CustomAction transform(CustomAction customAction, boolean flag);
}
