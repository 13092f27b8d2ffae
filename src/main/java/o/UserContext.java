package o;

/**
 * Builder over BuilderDefaults.DEFAULT whose package constructor ignores its visibilities
 * argument.
 */
public final class UserContext extends BuilderBase {

    private UserContext() {
        super(BuilderDefaults.DEFAULT);
    }
    
    UserContext(VisibilitiesPrivate visibilities) {
        this();
    }

}
