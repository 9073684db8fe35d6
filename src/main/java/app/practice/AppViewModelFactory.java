/*
 * Creates the practice and history view models. Each one gets a new PracticeRepository built over
 * the score DAO of the database that is obtained from the application.
 */
package app.practice;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repository.PracticeRepository;

import garbetia.multiply.data.AppDatabase;

public final class AppViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;

    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final <T extends ViewModel> T create(kotlin.reflect.KClass<T> modelKClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        Class<T> modelClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(modelKClass);
        // isAssignableFrom matches when the requested class is the view model itself or one of its
        // supertypes. Asking for ViewModel itself therefore yields a PracticeViewModel, because
        // this branch is checked first.
        if (modelClass.isAssignableFrom(PracticeViewModel.class)) {
            PracticeRepository repository = new PracticeRepository(AppDatabase.Companion.getDatabase(application).scoreDao());
            //noinspection unchecked
            return (T) new PracticeViewModel(repository);
        } else if (modelClass.isAssignableFrom(HistoryViewModel.class)) {
            PracticeRepository repository = new PracticeRepository(AppDatabase.Companion.getDatabase(application).scoreDao());
            //noinspection unchecked
            return (T) new HistoryViewModel(repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
