// Stand-in for Kotlin's Intrinsics and the fragment helpers (createViewModelLazy, findNavController)
// under the names the app calls; the checks hand on to kotlin.jvm.internal.Intrinsics.
package util;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import ui.BaseFragment;

public class Helpers {
    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static ViewModelLazy createViewModelLazy(BaseFragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        // The fragment is ignored; the library falls back to the fragment's default factory when
        // factoryProducer is null.
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public static NavController findNavController(BaseFragment fragment) {
        if (fragment.navController == null) {
            throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
        }
        return fragment.navController;
    }
}
