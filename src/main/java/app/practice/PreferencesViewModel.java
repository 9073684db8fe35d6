/*
 * Gives view models access to the app's shared preferences file. The file is named from the
 * package name plus "_preferences" and opened with mode 0, which is Context.MODE_PRIVATE.
 */
package app.practice;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesViewModel extends AndroidViewModel {

    public final SharedPreferences preferences;

    public PreferencesViewModel(Application application) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");
        this.preferences = application.getSharedPreferences(application.getPackageName() + "_preferences",
                0);
    }
}
