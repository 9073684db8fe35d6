/*
 * Entry screen that either asks for a name or skips ahead. The constructor sets up a lazily
 * created PreferencesViewModel, and onCreateView inflates the login layout and builds the binding.
 * onViewCreated shows an untitled app bar, reads the stored "username" preference, and then either
 * wires the login button or navigates straight to the table screen. onDestroyView clears the
 * binding, so views are reachable only between those two callbacks.
 */
package garbetia.multiply;

import activity.BaseActivity;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import appbar.AppBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.LoginBinding;
import app.practice.CreationExtrasLookup;
import app.practice.DefaultFactoryLookup;
import app.practice.LoginOrCloseClickListener;
import app.practice.NoOpObserver;
import app.practice.OwnerLookup;
import app.practice.PreferencesViewModel;
import app.practice.ViewModelStoreLookup;

import kotlin.Lazy;
import kotlin.LazyKt;

import reflect.KClasses;

import ui.BaseFragment;
import ui.FragmentProducer;

import util.Helpers;

import views.ViewFinder;

public final class LoginFragment extends BaseFragment {
    /**
     * The ViewModel is created on the first getValue call rather than in the constructor, so the
     * fragment can be built before it is attached.
     */
    public final ViewModelLazy viewModel;
    public LoginBinding binding;

    /**
     * lazyOwner is shared by the store and creation-extras lookups, so both resolve against the
     * same owner, which is looked up only once.
     */
    public LoginFragment() {
        Lazy lazyOwner = LazyKt.lazy(new OwnerLookup(new FragmentProducer(2, this), 0));
        this.viewModel = Helpers.createViewModelLazy(this, KClasses.get(PreferencesViewModel.class), new ViewModelStoreLookup(lazyOwner, 0), new CreationExtrasLookup(lazyOwner, 0), new DefaultFactoryLookup(this, lazyOwner, 0));
    }

    @Override
    public final void onViewCreated(View view) {
        Helpers.checkNotNullParameter("view", view);
        // The callback is registered against the view lifecycle owner, so the dispatcher drops it
        // when this view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new NoOpObserver(true));
        final AppBar supportActionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.show();
        }
        AppBar supportActionBar2 = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setTitle("");
        }
        // Check if user is already logged in
        String currentUsername = ((PreferencesViewModel) this.viewModel.getValue()).preferences.getString("username", null);
        // The value is logged before the check, even when it is null.
        Log.d("LoginFragment", "Current username: '" + currentUsername + "'");
        // A missing key and an empty string both count as not logged in, so a stored "" still
        // shows the login form.
        if (currentUsername == null || currentUsername.length() == 0) {
            LoginBinding binding = this.binding;
            Helpers.checkNotNull(binding);
            // The listener is attached only on this branch: when a name is stored, the screen is
            // left at once and the button stays unwired.
            binding.loginButton.setOnClickListener(new LoginOrCloseClickListener(5, this));
        } else {
            Log.d("LoginFragment", "User already logged in, navigating to table selection");
            // Navigating from onViewCreated replaces this screen before the user can interact with
            // it, and the stored name is not passed as an argument.
            Helpers.findNavController(this).navigate(R.id.action_logintreeFragment_to_tableFragment, null);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container) {
        Helpers.checkNotNullParameter("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.login, container, false);
        // i2 tracks the ID being looked up, so the exception after the nested checks names the
        // first view that was missing.
        int i2 = R.id.title_text;
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.title_text);
        if (textView != null) {
            i2 = R.id.welcome_card;
            MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.welcome_card);
            if (materialCardView != null) {
                i2 = R.id.subtitle_text;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.subtitle_text);
                if (textView2 != null) {
                    i2 = R.id.login_button;
                    MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.login_button);
                    if (materialButton != null) {
                        i2 = R.id.username_input;
                        TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findChildViewById(inflate, R.id.username_input);
                        if (textInputEditText != null) {
                            i2 = R.id.username_layout;
                            TextInputLayout textInputLayout = (TextInputLayout) ViewFinder.findChildViewById(inflate, R.id.username_layout);
                            if (textInputLayout != null) {
                                i2 = R.id.hint_text;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.hint_text);
                                if (textView3 != null) {
                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                    // All seven child views are required, and if any one is
                                    // missing, inflation stops with the exception below instead of
                                    // building a binding.
                                    this.binding = new LoginBinding(root, textView, materialCardView, textView2, materialButton, textInputEditText, textInputLayout, textView3);
                                    Helpers.checkNotNullExpressionValue("getRoot(...)", root);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i2 still holds that view's ID.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        this.mCalled = true;
        // Dropping the binding once the view is gone keeps the fragment from holding the old view
        // tree, and any later binding access fails the null check.
        this.binding = null;
    }
}
