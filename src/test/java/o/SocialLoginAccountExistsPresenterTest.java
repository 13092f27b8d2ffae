package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsConfig;
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsResult;
import common.BaseViewModel;
import common.SocialLoginAccountExistsAction;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The "account exists" modal of social sign-in: one answer per modal, a choice or else a dismissal. */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginAccountExistsPresenterTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<SocialLoginAccountExistsResult> results = new ArrayList<>();

    public SocialLoginAccountExistsPresenterTest() {
        activity.getSupportFragmentManager().setFragmentResultListener("social_login_account_exists_modal_result_key", activity,
            (key, bundle) -> results.add(bundle.getParcelable("social_login_account_exists_modal_bundle_key")));
    }

    private DialogFragment showModal() {
        DialogFragment modal = new DialogFragment();
        modal.show(activity.getSupportFragmentManager(), "modal");
        ShadowLooper.idleMainLooper();
        return modal;
    }

    private SocialLoginAccountExistsPresenter presenter(DialogFragment modal) {
        SocialLoginAccountExistsPresenter presenter = new SocialLoginAccountExistsPresenter(
            new SocialLoginResultDispatcher(activity.getSupportFragmentManager()), new ModalCloser(modal));
        Bundle arguments = new Bundle();
        arguments.putParcelable(BaseViewModel.PARAMETER_KEY, new SocialLoginAccountExistsConfig("request-1", SocialLoginProvider.APPLE));
        presenter.setArguments(arguments);
        return presenter;
    }

    @Test
    public void aChoiceIsSentAndClosesTheModalAndNoDismissalFollowsIt() {
        DialogFragment modal = showModal();
        SocialLoginAccountExistsPresenter presenter = presenter(modal);
        presenter.onAction(SocialLoginAccountExistsAction.CONTINUE_TO_SIGN_IN_WITH_APPLE);
        ShadowLooper.idleMainLooper();
        assertFalse(modal.isAdded());
        presenter.onDismiss();
        assertEquals(List.of(new SocialLoginAccountExistsResult("request-1", SocialLoginAccountExistsAction.CONTINUE_TO_SIGN_IN_WITH_APPLE)), results);

        // A modal closed without a choice answers DISMISS.
        DialogFragment other = showModal();
        presenter(other).onDismiss();
        assertEquals(new SocialLoginAccountExistsResult("request-1", SocialLoginAccountExistsAction.DISMISS), results.get(1));
        assertTrue(other.isAdded());
    }
}
