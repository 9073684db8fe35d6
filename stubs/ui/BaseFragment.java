// Stand-in for androidx.fragment's Fragment as androidx.navigation.NavController drives it: arguments,
// the hosting activity, a view lifecycle owner from onCreateView to onDestroyView, and a view model
// store whose default factory and extras come from the activity.
package ui;

import activity.BaseActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;

/**
 * Unlike the library's Fragment, this class is no LifecycleOwner and has no saved state; only its
 * view has a lifecycle.
 */
public abstract class BaseFragment implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    public boolean mCalled;
    public NavController navController;
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private BaseActivity activity;
    private Bundle arguments;
    private ViewLifecycleOwner viewLifecycleOwner;
    private View view;

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    public abstract void onViewCreated(View view);

    public abstract void onDestroyView();

    public final BaseActivity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when its view is null");
        }
        return viewLifecycleOwner;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This returns the activity's factory; the library's Fragment builds a saved-state factory
        // over itself and its arguments.
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        // The activity's extras are used; the library's Fragment gives extras that name the
        // fragment itself and carry its arguments.
        return requireActivity().getDefaultViewModelCreationExtras();
    }

    /** Called by the NavController that shows this fragment. */
    public final void attach(BaseActivity activity, NavController navController, Bundle arguments) {
        this.activity = activity;
        this.navController = navController;
        this.arguments = arguments;
    }

    /** Makes the view, puts it in the container and resumes its lifecycle, unless it was left at once. */
    public final void createView(ViewGroup container) {
        ViewLifecycleOwner owner = new ViewLifecycleOwner();
        viewLifecycleOwner = owner;
        view = onCreateView(activity.getLayoutInflater(), container);
        container.addView(view);
        owner.registry.setCurrentState(Lifecycle.State.CREATED);
        onViewCreated(view);
        if (viewLifecycleOwner == owner) {
            owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        }
    }

    public final void destroyView(ViewGroup container) {
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.setCurrentState(Lifecycle.State.DESTROYED);
            onDestroyView();
            viewLifecycleOwner = null;
            container.removeView(view);
            view = null;
        }
    }

    private static final class ViewLifecycleOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
