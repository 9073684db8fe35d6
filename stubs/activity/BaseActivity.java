// Stand-in for androidx.appcompat's AppCompatActivity on the framework Activity: the support action bar
// over android.app.ActionBar, the back dispatcher, the view model store and the default view model
// factory, which builds an AndroidViewModel through its (Application) constructor.
package activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Application;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import appbar.AppBar;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class BaseActivity extends Activity implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();

    public AppBar getSupportActionBar() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new AppBar(actionBar);
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!onBackPressedDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ViewModelProvider.NewInstanceFactory() {
            @Override
            public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
                Class<T> type = JvmClassMappingKt.getJavaClass(modelClass);
                if (!AndroidViewModel.class.isAssignableFrom(type)) {
                    return super.create(modelClass, extras);
                }
                try {
                    // Only an (Application) constructor is tried here; the default factory of
                    // androidx's activity also builds view models that take a SavedStateHandle.
                    return type.getConstructor(Application.class).newInstance(getApplication());
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + type, e);
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }
}
