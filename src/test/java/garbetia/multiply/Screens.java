/*
 * Drives MainActivity as the UI tests need it. start() clears AppDatabase's static instance and
 * builds the activity through create, start and resume, and startLoggedIn first writes the name
 * into the default preferences. click and await idle the main looper, so work posted by a click or
 * by a background thread has run before the assertions.
 */
package garbetia.multiply;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import garbetia.multiply.data.AppDatabase;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives MainActivity as a user would: typing, clicking and waiting for the screen. */
final class Screens {
    private Screens() {
    }

    /** A fresh start of the app; the database instance of an earlier test is dropped. */
    static MainActivity start() {
        AppDatabase.instance = null;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static SharedPreferences preferences() {
        Context context = RuntimeEnvironment.getApplication();
        // This file name with mode 0 is the file that getDefaultSharedPreferences reads.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }

    static MainActivity startLoggedIn(String name) {
        // commit() writes synchronously, so the name is in place before the activity starts.
        preferences().edit().putString("username", name).commit();
        return start();
    }

    static <T extends View> T view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) view(activity, id)).setText(text);
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(view(activity, id));
    }

    static void pass(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Runs the main looper until the condition holds, for background work such as the database. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 tries 10 ms apart, about 5 s of real time; sleeping lets background threads
        // work, and idling runs what they posted.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }
}
