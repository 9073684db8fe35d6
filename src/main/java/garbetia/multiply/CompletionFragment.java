/*
 * Shows the end-of-round screen. onCreateView inflates the completion layout and binds its
 * required views, and onViewCreated shows an untitled app bar, registers a back handler and fills
 * in the message from the navigation arguments. onDestroyView drops the binding. The binding field
 * is the shared state: it is valid only between onCreateView and onDestroyView, and onViewCreated
 * relies on onCreateView having set it first.
 */
package garbetia.multiply;

import activity.BaseActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import appbar.AppBar;

import com.google.android.material.button.MaterialButton;

import app.practice.CompletionFragmentArgs;
import app.practice.LoginOrCloseClickListener;

import layout.CompletionBinding;

import nav.NavArgsHolder;

import reflect.KClasses;

import ui.BackPressedCallback;
import ui.BaseFragment;
import ui.FragmentProducer;

import util.Helpers;

import views.ViewFinder;

public final class CompletionFragment extends BaseFragment {
    /**
     * Navigation arguments are read through this holder with getValue in onViewCreated, and both
     * the table and the duration come from it.
     */
    public final NavArgsHolder args = new NavArgsHolder(KClasses.get(CompletionFragmentArgs.class), new FragmentProducer(1, this));
    /**
     * Non-null only while the view exists: it is set in onCreateView and cleared in onDestroyView.
     */
    public CompletionBinding binding;

    @Override
    public final void onViewCreated(View view) {
        Helpers.checkNotNullParameter("view", view);
        AppBar supportActionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.show();
        }
        AppBar supportActionBar2 = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setTitle("");
        }
        // Tying the callback to the view lifecycle owner makes the dispatcher remove it when the
        // view is destroyed, so a recreated view does not stack a second handler.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressedCallback(2, this));
        // Integer division truncates the duration to whole seconds, so 12,999 becomes 12 and
        // anything under 1000 reports 0.
        long seconds = ((CompletionFragmentArgs) args.getValue()).duration / 1000;
        CompletionBinding completionBinding = this.binding;
        Helpers.checkNotNull(completionBinding);
        ((TextView) completionBinding.messageText).setText("Je hebt de tafel van " + ((CompletionFragmentArgs) args.getValue()).table + " afgerond in " + seconds + " seconden!");
        CompletionBinding completionBinding2 = this.binding;
        Helpers.checkNotNull(completionBinding2);
        completionBinding2.closeButton.setOnClickListener(new LoginOrCloseClickListener(4, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container) {
        Helpers.checkNotNullParameter("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.completion, container, false);
        // i2 always holds the ID of the view being looked up, so when a lookup returns null the
        // exception below names the first missing view.
        int i2 = R.id.title_text;
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.title_text);
        if (textView != null) {
            i2 = R.id.close_button;
            MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.close_button);
            if (materialButton != null) {
                i2 = R.id.completion_card;
                CardView cardView = (CardView) ViewFinder.findChildViewById(inflate, R.id.completion_card);
                if (cardView != null) {
                    i2 = R.id.message_text;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.message_text);
                    if (textView2 != null) {
                        i2 = R.id.completion_subtitle;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.completion_subtitle);
                        if (textView3 != null) {
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            this.binding = new CompletionBinding(root, textView, materialButton, cardView, textView2, textView3);
                            Helpers.checkNotNullExpressionValue("getRoot(...)", root);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups found nothing, and the resource name of i2
        // identifies that view.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        this.mCalled = true;
        // Releasing the binding here stops the fragment from holding views of a destroyed
        // hierarchy while the fragment itself stays alive.
        this.binding = null;
    }
}
