/*
 * Produces EmailVerificationBinding objects for injection. get() calls createBuffer(), which pulls
 * one value from each of four providers (the view-model factory, delegate, context and
 * collaborator) and passes them in that order to the static newBuffer(), where the binding's
 * constructor runs. The static of() only stores the four providers in a new factory. Every method
 * except the constructor also rewrites one of the static sequence and nextSequence counters, which
 * all instances share and which stay within 0 to 127 because each write is taken mod 128.
 */
package o;

import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel;

import javax.inject.Provider;

public final class TextBufferFactory implements InjectionFactory
{
    /**
     * Providers rather than values are held, so each createBuffer() call fetches all four
     * collaborators afresh.
     */
    private final Provider<ViewModelFactory<EmailVerificationFragmentViewModel>> producerProvider;
    private final Provider<VerificationDelegate> methodProvider;
    private final Provider<VerificationContext> namedProvider;
    private final Provider<VerificationCollaborator> serializerProvider;
    /**
     * Static, so calls on any instance change it; it starts at 1.
     */
    private static int sequence;
    private static int nextSequence;
    
    @Override
    public Object get() {
        // With the starting nextSequence of 0, n is 25 and sequence becomes 25.
        final int n = TextBufferFactory.nextSequence + 25;
        TextBufferFactory.sequence = n % 128;
        final EmailVerificationBinding buffer = this.createBuffer();
        if (n % 2 == 0) {
            final int length = ((Object[])null).length;
        }
        final int n3 = TextBufferFactory.sequence + 99;
        TextBufferFactory.nextSequence = n3 % 128;
        final int n4 = n3 % 2;
        return buffer;
    }
    
    public EmailVerificationBinding createBuffer() {
        final int n = TextBufferFactory.sequence + 15;
        TextBufferFactory.nextSequence = n % 128;
        final int n2 = n % 2;
        // Java evaluates arguments left to right, so the providers are queried in the order
        // view-model factory, delegate, context, collaborator.
        final EmailVerificationBinding buffer = newBuffer(this.producerProvider.get(), this.methodProvider.get(), this.namedProvider.get(), this.serializerProvider.get());
        final int n3 = TextBufferFactory.sequence + 93;
        TextBufferFactory.nextSequence = n3 % 128;
        final int n4 = n3 % 2;
        return buffer;
    }
    
    /**
     * Only stores the four providers; none of them is read at construction time.
     */
    public TextBufferFactory(final Provider<ViewModelFactory<EmailVerificationFragmentViewModel>> producerProvider, final Provider<VerificationDelegate> methodProvider, final Provider<VerificationContext> namedProvider, final Provider<VerificationCollaborator> serializerProvider) {
        this.producerProvider = producerProvider;
        this.methodProvider = methodProvider;
        this.namedProvider = namedProvider;
        this.serializerProvider = serializerProvider;
    }
    
    /**
     * Static equivalent of the constructor, taking the providers in the same order; no provider is
     * read here.
     */
    public static TextBufferFactory of(final Provider<ViewModelFactory<EmailVerificationFragmentViewModel>> provider, final Provider<VerificationDelegate> provider2, final Provider<VerificationContext> provider3, final Provider<VerificationCollaborator> provider4) {
        final boolean b = false;
        final TextBufferFactory textBufferFactory = new TextBufferFactory(provider, provider2, provider3, provider4);
        final int n = TextBufferFactory.sequence + 123;
        TextBufferFactory.nextSequence = n % 128;
        boolean b2 = b;
        if (n % 2 != 0) {
            b2 = true;
        }
        if (b2) {
            ((Object)null).hashCode();
        }
        return textBufferFactory;
    }
    
    /**
     * Builds the binding from already resolved values, so callers holding the four objects can
     * skip the providers entirely.
     */
    public static EmailVerificationBinding newBuffer(final ViewModelFactory<EmailVerificationFragmentViewModel> viewModelFactory, final VerificationDelegate delegate, final VerificationContext context, final VerificationCollaborator collaborator) {
        final EmailVerificationBinding commitScope = new EmailVerificationBinding(viewModelFactory, delegate, context, collaborator);
        final int n = TextBufferFactory.sequence + 67;
        TextBufferFactory.nextSequence = n % 128;
        final int n2 = n % 2;
        return commitScope;
    }
    
    static {
        // Counters start at 1 and 0, the reverse of ProgressiveRenderingFactory's starting values.
        TextBufferFactory.sequence = 1;
        TextBufferFactory.nextSequence = 0;
    }
}
