/*
 * Abstract BaseComponent subclass holding a private ConsumerStatus and a ResponseList that
 * subclasses can see.
 */
package o;

import java.util.List;

public abstract class ClassifierErrorType extends BaseComponent {
    private final ConsumerStatus status = new ConsumerStatus();
    protected final List<CollectionsListResponse<?>> items = new ResponseList();
}
