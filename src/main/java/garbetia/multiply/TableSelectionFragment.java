/*
 * Builds the table-selection screen. onCreateView inflates the layout, checks that each required
 * child exists and stores a binding. onViewCreated then hides the action bar, adds a back-press
 * callback tied to the view lifecycle, greets the stored user, fills a five-column grid from the
 * table view model and wires five buttons to ButtonClickListener cases 0 to 4. onDestroyView shows
 * the bar again and clears the binding. Both view models are created lazily on first access: the
 * table one through a shared owner lookup, and the preferences one through producers built
 * directly on this fragment.
 */
package garbetia.multiply;

import activity.BaseActivity;

import practice.ButtonClickListener;
import app.practice.CreationExtrasLookup;
import app.practice.DefaultFactoryLookup;
import app.practice.FragmentExtrasLookup;
import app.practice.NoOpObserver;
import app.practice.OwnerLookup;
import app.practice.PreferencesViewModel;
import practice.TableAdapter;
import practice.TableViewModel;
import app.practice.ViewModelStoreLookup;

import databinding.TableSelectionBinding;

import fragment.ItemClickHandler;

import support.Support;

import kotlin.Lazy;
import kotlin.LazyKt;

import ui.BaseFragment;
import ui.FragmentProducer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import appbar.AppBar;

import reflect.KClasses;

import androidx.viewbinding.ViewBindings;

/**
 * Screen for choosing a table. The binding is valid only between onCreateView and onDestroyView, and
 * every use below reads it through a null check.
 */
public final class TableSelectionFragment extends BaseFragment {
    public static final int INITIAL_TAB = 0;
    /**
     * Null before onCreateView and after onDestroyView. Because it is public, code outside this
     * class can also read it and must expect null.
     */
    public TableSelectionBinding binding;
    /**
     * The store, creation extras and default factory all come from parent$delegate. The view model
     * is therefore scoped to whatever owner that lazy lookup resolves to, which need not be this
     * fragment.
     */
    public final ViewModelLazy tableViewModel$delegate;
    /**
     * Built from producers on this fragment itself. Its preferences supply the username that
     * onViewCreated reads.
     */
    public final ViewModelLazy sessionViewModel$delegate;

    public TableSelectionFragment() {
        FragmentProducer storeProducer = new FragmentProducer(12, this);
        // The owner lookup is wrapped in LazyKt.lazy so it runs once, on first use by any of the
        // three lookups below. It does not run in the constructor, when the fragment is not yet
        // attached.
        Lazy parent$delegate = LazyKt.lazy(new OwnerLookup(storeProducer, 3));
        this.tableViewModel$delegate = Support.createViewModelLazy(this, KClasses.get(TableViewModel.class), new ViewModelStoreLookup(parent$delegate, 3), new CreationExtrasLookup(parent$delegate, 3), new DefaultFactoryLookup(this, parent$delegate, 1));
        this.sessionViewModel$delegate = Support.createViewModelLazy(this, KClasses.get(PreferencesViewModel.class), new FragmentProducer(10, this), new FragmentExtrasLookup(this, 2), new FragmentProducer(11, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        Support.checkNotNullParameter("inflater", inflater);
        // attachToRoot is false because the fragment attaches the returned view itself. parent
        // only supplies layout parameters here.
        View view2 = inflater.inflate(R.layout.fragment_table_selection, parent, false);
        // i always holds the id currently being looked up, so a failed lookup leaves that id for
        // the error below. For example, a missing nameLayout leaves i at R.id.nameLayout, and the
        // message ends with that resource name.
        int i = R.id.chooseTableLayout;
        // Views that are only checked for presence, such as this card, are not passed to the
        // binding. The layout must still contain them, or this method throws.
        if ((MaterialCardView) ViewBindings.findChildViewById(view2, R.id.chooseTableLayout) != null) {
            i = R.id.nameInput;
            EditText editText = (EditText) ViewBindings.findChildViewById(view2, R.id.nameInput);
            if (editText != null) {
                i = R.id.nameLayout;
                if ((TextView) ViewBindings.findChildViewById(view2, R.id.nameLayout) != null) {
                    i = R.id.startButton;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view2, R.id.startButton);
                    if (appCompatButton != null) {
                        i = R.id.tab1Card;
                        Button button = (Button) ViewBindings.findChildViewById(view2, R.id.tab1Card);
                        if (button != null) {
                            i = R.id.tab2Card;
                            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view2, R.id.tab2Card);
                            if (appCompatButton2 != null) {
                                i = R.id.tabClassic;
                                if ((MaterialCardView) ViewBindings.findChildViewById(view2, R.id.tabClassic) != null) {
                                    i = R.id.tabDrill;
                                    if ((TextView) ViewBindings.findChildViewById(view2, R.id.tabDrill) != null) {
                                        i = R.id.tabSwitch;
                                        Button button2 = (Button) ViewBindings.findChildViewById(view2, R.id.tabSwitch);
                                        if (button2 != null) {
                                            i = R.id.title;
                                            if ((TextView) ViewBindings.findChildViewById(view2, R.id.title) != null) {
                                                i = R.id.titleLocked;
                                                if ((TextView) ViewBindings.findChildViewById(view2, R.id.titleLocked) != null) {
                                                    i = R.id.tableList;
                                                    RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(view2, R.id.tableList);
                                                    if (rv != null) {
                                                        i = R.id.textInput;
                                                        if ((TextView) ViewBindings.findChildViewById(view2, R.id.textInput) != null) {
                                                            i = R.id.timerButton;
                                                            Button button3 = (Button) ViewBindings.findChildViewById(view2, R.id.timerButton);
                                                            if (button3 != null) {
                                                                i = R.id.welcomeText;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view2, R.id.welcomeText);
                                                                if (textView != null) {
                                                                    // The cast assumes the layout root is a ScrollView.
                                                                    // Any other root type throws ClassCastException
                                                                    // here.
                                                                    ScrollView root = (ScrollView) view2;
                                                                    // The argument order must match the
                                                                    // TableSelectionBinding constructor, because several
                                                                    // arguments share a view type and a swap would still
                                                                    // compile.
                                                                    this.binding = new TableSelectionBinding(root, editText, appCompatButton, button, appCompatButton2, button2, rv, button3, textView);
                                                                    Support.checkNotNullExpressionValue("getRoot(...)", root);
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
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its full resource name for the message.
        String resourceName = view2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        Support.checkNotNullParameter("view", view);
        // This action bar call is paired with the one in onDestroyView. A missing bar is skipped in
        // both places.
        AppBar supportActionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        // The callback is registered against the view lifecycle owner, so it is removed when the
        // view is destroyed. Each recreated view therefore adds only its own callback.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new NoOpObserver(true));
        // Null when no username has been stored, and then the welcome text keeps its layout value.
        // A stored name Sam produces "Welkom Sam!".
        String userName = ((PreferencesViewModel) this.sessionViewModel$delegate.getValue()).preferences.getString("username", null);
        if (userName != null) {
            TableSelectionBinding tableSelectionBinding = this.binding;
            Support.checkNotNull(tableSelectionBinding);
            tableSelectionBinding.welcomeText.setText("Welkom " + userName + "!");
        }
        TableViewModel tableViewModel = (TableViewModel) this.tableViewModel$delegate.getValue();
        // The adapter is handed the view model's tables list directly. Item clicks go to
        // ItemClickHandler case 4, which receives this fragment.
        TableAdapter tableAdapter = new TableAdapter(tableViewModel.tables, new ItemClickHandler(4, this));
        // Each access re-reads the field, so a binding cleared by onDestroyView fails the check instead of
        // being used.
        TableSelectionBinding tableSelectionBinding2 = this.binding;
        Support.checkNotNull(tableSelectionBinding2);
        tableSelectionBinding2.tableList.setAdapter(tableAdapter);
        TableSelectionBinding tableSelectionBinding3 = this.binding;
        Support.checkNotNull(tableSelectionBinding3);
        // A span count of 5 places five items per row. Ten items fill two rows, and an eleventh
        // starts a third.
        tableSelectionBinding3.tableList.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        TableSelectionBinding tableSelectionBinding4 = this.binding;
        Support.checkNotNull(tableSelectionBinding4);
        // Every button uses the same listener class, with this fragment and a distinct case number
        // from 0 to 4 telling the cases apart.
        tableSelectionBinding4.startButton.setOnClickListener(new ButtonClickListener(this, 0));
        TableSelectionBinding tableSelectionBinding5 = this.binding;
        Support.checkNotNull(tableSelectionBinding5);
        tableSelectionBinding5.scoreboardButton.setOnClickListener(new ButtonClickListener(this, 1));
        TableSelectionBinding tableSelectionBinding6 = this.binding;
        Support.checkNotNull(tableSelectionBinding6);
        tableSelectionBinding6.logoutButton.setOnClickListener(new ButtonClickListener(this, 2));
        TableSelectionBinding tableSelectionBinding7 = this.binding;
        Support.checkNotNull(tableSelectionBinding7);
        // The multiply button starts selected and the divide one deselected. Both get the same text
        // colour, so selection is shown by state alone.
        tableSelectionBinding7.multiplyButton.setSelected(true);
        TableSelectionBinding tableSelectionBinding8 = this.binding;
        Support.checkNotNull(tableSelectionBinding8);
        tableSelectionBinding8.divideButton.setSelected(false);
        TableSelectionBinding tableSelectionBinding9 = this.binding;
        Support.checkNotNull(tableSelectionBinding9);
        tableSelectionBinding9.multiplyButton.setTextColor(-1);
        TableSelectionBinding tableSelectionBinding10 = this.binding;
        Support.checkNotNull(tableSelectionBinding10);
        tableSelectionBinding10.divideButton.setTextColor(-1);
        TableSelectionBinding tableSelectionBinding11 = this.binding;
        Support.checkNotNull(tableSelectionBinding11);
        tableSelectionBinding11.multiplyButton.setOnClickListener(new ButtonClickListener(this, 3));
        TableSelectionBinding tableSelectionBinding12 = this.binding;
        Support.checkNotNull(tableSelectionBinding12);
        tableSelectionBinding12.divideButton.setOnClickListener(new ButtonClickListener(this, 4));
    }

    /**
     * Sets mCalled before the rest, then reverses the action bar change and drops the binding. The
     * dropped binding stops the destroyed view hierarchy from being held.
     */
    @Override
    public final void onDestroyView() {
        mCalled = true;
        AppBar supportActionBar = ((BaseActivity) requireActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.show();
        }
        // A later onCreateView assigns a fresh binding. Until then, every binding read in
        // onViewCreated fails its null check.
        this.binding = null;
    }
}
