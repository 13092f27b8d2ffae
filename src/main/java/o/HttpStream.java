/*
 * Chained builder over the default instance of
 * MembershipGatingFragmentViewModelGatingModalTierComparisonCreator. Each setter calls
 * ensureMutable first, then writes its integer through a static setter on that class into the
 * builder held by BaseBuilder, and returns this so calls can be chained.
 */
package o;

public final class HttpStream extends BaseBuilder
{
    private HttpStream()
    {
        super(MembershipGatingFragmentViewModelGatingModalTierComparisonCreator.DEFAULT_INSTANCE);
    }

    public final HttpStream setLimit(int i)
    {
        // Must come before the write so the change goes into a builder that can still be modified.
        ensureMutable();
        MembershipGatingFragmentViewModelGatingModalTierComparisonCreator.setLimit((MembershipGatingFragmentViewModelGatingModalTierComparisonCreator)builder, i);
        return this;
    }

    public final HttpStream setCount(int i)
    {
        ensureMutable();
        MembershipGatingFragmentViewModelGatingModalTierComparisonCreator.setCount((MembershipGatingFragmentViewModelGatingModalTierComparisonCreator)builder, i);
        return this;
    }

    public final HttpStream setOffset(int i)
    {
        ensureMutable();
        MembershipGatingFragmentViewModelGatingModalTierComparisonCreator.setOffset((MembershipGatingFragmentViewModelGatingModalTierComparisonCreator)builder, i);
        return this;
    }

    public final HttpStream setMaxSize(int i)
    {
        ensureMutable();
        MembershipGatingFragmentViewModelGatingModalTierComparisonCreator.setMaxSize((MembershipGatingFragmentViewModelGatingModalTierComparisonCreator)builder, i);
        return this;
    }

    public final HttpStream setMinSize(int i)
    {
        ensureMutable();
        MembershipGatingFragmentViewModelGatingModalTierComparisonCreator.setMinSize((MembershipGatingFragmentViewModelGatingModalTierComparisonCreator)builder, i);
        return this;
    }

    /**
     * Starts from the same default instance as the private constructor.
     */
    HttpStream(VisibilitiesPrivate visibilitiesPrivate)
    {
        super(MembershipGatingFragmentViewModelGatingModalTierComparisonCreator.DEFAULT_INSTANCE);
    }
}
