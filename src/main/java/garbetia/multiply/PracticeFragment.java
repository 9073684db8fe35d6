/*
 * Runs one practice round. The constructor prepares two lazily created ViewModels and the
 * navigation-argument holder, and onCreateView inflates the practice layout and binds its views.
 * onViewCreated hides the app bar and resets the PracticeViewModel for the table and operation in
 * the arguments. It then observes the ViewModel's problem, progress, feedback and finished
 * LiveData and attaches click listeners to the digit, clear, submit, skip and next buttons. Round
 * state lives in the PracticeViewModel and view references in the binding; onDestroyView shows the
 * app bar again and drops the binding, so the hide/show pair brackets this view's lifetime.
 */
package garbetia.multiply;

import activity.BaseActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import appbar.AppBar;

import bindings.PracticeBinding;

import com.google.android.material.button.MaterialButton;

import app.practice.AppViewModelFactoryProducer;
import app.practice.CreationExtrasLookup;
import app.practice.FragmentExtrasLookup;
import app.practice.OwnerLookup;
import app.practice.PracticeClickListener;
import app.practice.PracticeFragmentArgs;
import core.PracticeObserver;
import app.practice.PracticeViewModel;
import app.practice.PreferencesViewModel;
import app.practice.ViewModelStoreLookup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import nav.NavArgsHolder;

import observe.FunctionObserver;

import reflect.KClasses;

import ui.BackPressedCallback;
import ui.BaseFragment;
import ui.FragmentProducer;

import util.Helpers;

import views.ViewFinder;

public final class PracticeFragment extends BaseFragment {
    /**
     * Supplies the PracticeFragmentArgs that getArgs returns, which carry the table and operation.
     */
    public final NavArgsHolder argsHolder;
    /**
     * The PreferencesViewModel is built from its own producers, separate from the lazyOwner used
     * for viewModel, so it need not share that ViewModel's owner.
     */
    public final ViewModelLazy loginViewModel;
    /**
     * Backing lazy for the PracticeViewModel; read it through getPracticeViewModel.
     */
    public final ViewModelLazy viewModel;

    public PracticeFragment() {
        AppViewModelFactoryProducer factoryProducer = new AppViewModelFactoryProducer(6, this);
        FragmentProducer ownerProducer = new FragmentProducer(6, this);
        // The same lazyOwner feeds both the store and the extras lookups, so the
        // PracticeViewModel's store and creation extras come from one owner resolved once, while
        // the factory comes from factoryProducer.
        Lazy lazyOwner = LazyKt.lazy(new OwnerLookup(ownerProducer, 1));
        this.viewModel = Helpers.createViewModelLazy(this, KClasses.get(PracticeViewModel.class), new ViewModelStoreLookup(lazyOwner, 1), new CreationExtrasLookup(lazyOwner, 1), factoryProducer);
        this.loginViewModel = Helpers.createViewModelLazy(this, KClasses.get(PreferencesViewModel.class), new FragmentProducer(3, this), new FragmentExtrasLookup(this, 0), new FragmentProducer(4, this));
        this.argsHolder = new NavArgsHolder(KClasses.get(PracticeFragmentArgs.class), new FragmentProducer(5, this));
    }

    @Override
    public final void onViewCreated(View view) {
        Helpers.checkNotNullParameter("view", view);
        AppBar supportActionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            // Hidden for the whole time this view exists; onDestroyView shows the app bar again.
            supportActionBar.hide();
        }
        // The title is cleared on the same instance fetched above, and both calls are skipped when
        // the activity has no app bar.
        if (supportActionBar != null) {
            supportActionBar.setTitle("");
        }

        // Setup back button handling
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressedCallback(3, this));
        // Initialize PracticeViewModel with table and operation
        PracticeViewModel practiceViewModel = getPracticeViewModel();
        // Both values are read through argsHolder on each getArgs call.
        String table = getArgs().table;
        String operation = getArgs().operation;
        // table and operation are assigned before nextProblem, which runs last, after index is in
        // place.
        practiceViewModel.table = table;
        practiceViewModel.operation = operation;
        // Wall-clock milliseconds taken at view creation. Together with index 0, this restarts the
        // round every time onViewCreated runs, even on a ViewModel kept from an earlier view.
        practiceViewModel.startTime = System.currentTimeMillis();
        practiceViewModel.index = 0;
        practiceViewModel.nextProblem();
        // Setup observers
        getPracticeViewModel().problem.observe(getViewLifecycleOwner(), new FunctionObserver(1, new PracticeObserver(this, 0)));
        // All four observers are bound to the view lifecycle owner, so they are removed when the
        // view is destroyed. They are registered after nextProblem, but a value set by that call
        // is still delivered, because LiveData hands its latest value to an observer once it
        // becomes active.
        getPracticeViewModel().progress.observe(getViewLifecycleOwner(), new FunctionObserver(1, new PracticeObserver(this, 1)));
        getPracticeViewModel().feedback.observe(getViewLifecycleOwner(), new FunctionObserver(1, new PracticeObserver(this, 2)));
        getPracticeViewModel().finished.observe(getViewLifecycleOwner(), new FunctionObserver(1, new PracticeObserver(this, 3)));

        // Setup number pad
        PracticeBinding binding1 = this.binding;
        // The binding is read and checked once per digit button; each check fails if this runs
        // while no view exists.
        Helpers.checkNotNull(binding1);
        PracticeBinding binding3 = this.binding;
        Helpers.checkNotNull(binding3);
        PracticeBinding binding4 = this.binding;
        Helpers.checkNotNull(binding4);
        PracticeBinding binding5 = this.binding;
        Helpers.checkNotNull(binding5);
        PracticeBinding binding6 = this.binding;
        Helpers.checkNotNull(binding6);
        PracticeBinding binding7 = this.binding;
        Helpers.checkNotNull(binding7);
        PracticeBinding binding8 = this.binding;
        Helpers.checkNotNull(binding8);
        PracticeBinding binding9 = this.binding;
        Helpers.checkNotNull(binding9);
        PracticeBinding binding10 = this.binding;
        Helpers.checkNotNull(binding10);
        PracticeBinding binding11 = this.binding;
        Helpers.checkNotNull(binding11);
        // The list holds the buttons in order 0 through 9, the same order as the binding's
        // numberButton fields.
        for (Object item : CollectionsKt.listOf(new MaterialButton[]{binding1.numberButton0, binding3.numberButton1, binding4.numberButton2, binding5.numberButton3, binding6.numberButton4, binding7.numberButton5, binding8.numberButton6, binding9.numberButton7, binding10.numberButton8, binding11.numberButton9})) {
            MaterialButton materialButton = (MaterialButton) item;
            // Null entries are skipped, so the rest of the pad is still wired.
            if (materialButton != null) {
                // Every digit button gets a listener built with the same arguments.
                materialButton.setOnClickListener(new PracticeClickListener(this, 2));
            }
        }

        // Clear button
        PracticeBinding binding12 = this.binding;
        Helpers.checkNotNull(binding12);
        View view2 = binding12.clearButton;
        // Null-checked like the digit buttons; the listener is attached only when the view is
        // present.
        if (view2 != null) {
            view2.setOnClickListener(new PracticeClickListener(this, 3));
        }

        // Submit button
        PracticeBinding binding13 = this.binding;
        Helpers.checkNotNull(binding13);
        View view3 = binding13.submitButton;
        if (view3 != null) {
            view3.setOnClickListener(new PracticeClickListener(this, 4));
        }

        // Skip button
        PracticeBinding binding14 = this.binding;
        Helpers.checkNotNull(binding14);

        // Unlike clear and submit, the skip and next buttons are dereferenced without a null
        // check.
        binding14.skipButton.setOnClickListener(new PracticeClickListener(this, 0));

        // Next button
        PracticeBinding binding15 = this.binding;
        Helpers.checkNotNull(binding15);
        binding15.nextButton.setOnClickListener(new PracticeClickListener(this, 1));
    }

    public PracticeBinding binding;

    public final PracticeFragmentArgs getArgs() {
        // Casts the holder's value, which is resolved by argsHolder on each call.
        return (PracticeFragmentArgs) argsHolder.getValue();
    }

    public final PracticeViewModel getPracticeViewModel() {
        // ViewModelLazy creates the ViewModel on first access and returns the same instance
        // afterwards, so the repeated calls in onViewCreated all reach one PracticeViewModel.
        return (PracticeViewModel) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Helpers.checkNotNullParameter("inflater", inflater);
        View view = inflater.inflate(R.layout.practice, container, false);
        // i2 tracks the ID of the lookup in progress, so the exception at the end names the first
        // required view that was missing.
        int i2 = R.id.problem_text;
        TextView problemText = (TextView) ViewFinder.findChildViewById(view, R.id.problem_text);
        if (problemText != null) {
            i2 = R.id.progress_frame;
            // The null checks require progressFrame and numberPad to be present, but neither is
            // passed into the binding.
            FrameLayout progressFrame = (FrameLayout) ViewFinder.findChildViewById(view, R.id.progress_frame);
            if (progressFrame != null) {
                i2 = R.id.progress_text;
                TextView progressText = (TextView) ViewFinder.findChildViewById(view, R.id.progress_text);
                if (progressText != null) {
                    i2 = R.id.number_pad;
                    GridLayout numberPad = (GridLayout) ViewFinder.findChildViewById(view, R.id.number_pad);
                    if (numberPad != null) {
                        i2 = R.id.number_button_0;
                        MaterialButton button0 = (MaterialButton) ViewFinder.findChildViewById(view, R.id.number_button_0);
                        if (button0 != null) {
                            i2 = R.id.number_button_1;
                            MaterialButton button1 = (MaterialButton) ViewFinder.findChildViewById(view, R.id.number_button_1);
                            if (button1 != null) {
                                i2 = R.id.number_button_2;
                                MaterialButton button2 = (MaterialButton) ViewFinder.findChildViewById(view, R.id.number_button_2);
                                if (button2 != null) {
                                    i2 = R.id.number_button_3;
                                    MaterialButton button3 = (MaterialButton) ViewFinder.findChildViewById(view, R.id.number_button_3);
                                    if (button3 != null) {
                                        i2 = R.id.number_button_4;
                                        MaterialButton button4 = (MaterialButton) ViewFinder.findChildViewById(view, R.id.number_button_4);
                                        if (button4 != null) {
                                            i2 = R.id.number_button_5;
                                            MaterialButton button5 = (MaterialButton) ViewFinder.findChildViewById(view, R.id.number_button_5);
                                            if (button5 != null) {
                                                i2 = R.id.number_button_6;
                                                MaterialButton button6 = (MaterialButton) ViewFinder.findChildViewById(view, R.id.number_button_6);
                                                if (button6 != null) {
                                                    i2 = R.id.number_button_7;
                                                    MaterialButton button7 = (MaterialButton) ViewFinder.findChildViewById(view, R.id.number_button_7);
                                                    if (button7 != null) {
                                                        i2 = R.id.number_button_8;
                                                        MaterialButton button8 = (MaterialButton) ViewFinder.findChildViewById(view, R.id.number_button_8);
                                                        if (button8 != null) {
                                                            i2 = R.id.number_button_9;
                                                            MaterialButton button9 = (MaterialButton) ViewFinder.findChildViewById(view, R.id.number_button_9);
                                                            if (button9 != null) {
                                                                i2 = R.id.submit_button;
                                                                MaterialButton submitButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.submit_button);
                                                                if (submitButton != null) {
                                                                    i2 = R.id.clear_button;
                                                                    MaterialButton clearButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.clear_button);
                                                                    if (clearButton != null) {
                                                                        // Looked up without a null check and not stored, so
                                                                        // the layout can omit this view without an
                                                                        // exception.
                                                                        ConstraintLayout inputFrame = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.input_frame);
                                                                        i2 = R.id.answer_text;
                                                                        TextView answerText = (TextView) ViewFinder.findChildViewById(view, R.id.answer_text);
                                                                        if (answerText != null) {
                                                                            i2 = R.id.feedback_text;
                                                                            TextView feedbackText = (TextView) ViewFinder.findChildViewById(view, R.id.feedback_text);
                                                                            if (feedbackText != null) {
                                                                                i2 = R.id.status_text;
                                                                                TextView statusText = (TextView) ViewFinder.findChildViewById(view, R.id.status_text);
                                                                                if (statusText != null) {
                                                                                    // Like inputFrame, this lookup has no null check and
                                                                                    // does not reach the binding.
                                                                                    LinearLayout problemFrame = (LinearLayout) ViewFinder.findChildViewById(view, R.id.problem_frame);
                                                                                    i2 = R.id.next_button;
                                                                                    MaterialButton nextButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.next_button);
                                                                                    if (nextButton != null) {
                                                                                        i2 = R.id.skip_button;
                                                                                        MaterialButton skipButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.skip_button);
                                                                                        if (skipButton != null) {
                                                                                            // The lookup result is discarded, and a missing
                                                                                            // divider does not stop inflation.
                                                                                            ViewFinder.findChildViewById(view, R.id.divider_view);
                                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                                            // The binding takes the root plus 19 views, so the
                                                                                            // argument order must match the PracticeBinding
                                                                                            // constructor.
                                                                                            this.binding = new PracticeBinding(root, problemText, progressText, button0, button1, button2, button3, button4, button5, button6, button7, button8, button9, submitButton, clearButton, answerText, feedbackText, statusText, nextButton, skipButton);
                                                                                            Helpers.checkNotNullExpressionValue("getRoot(...)", root);
                                                                                            return root;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null, and i2 gives its resource name.
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        this.mCalled = true;
        // Restore ActionBar
        AppBar supportActionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            // Restores the app bar that onViewCreated hid, so the screen shown next has it
            // visible.
            supportActionBar.show();
        }
        // Cleared last, after the app bar is restored; code that reads the binding after this
        // point fails its null check.
        this.binding = null;
    }
}
