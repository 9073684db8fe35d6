/*
 * Checks the app's publicly callable helpers one behaviour at a time under Robolectric, so Android
 * classes such as Bundle, View, SQLiteDatabase and the package manager work without a device. Most
 * tests call ViewUtilsBase through its companion and assert the exact result or exception for a
 * chosen input. Tests that reach AppDatabase first set its static instance to null, because that
 * field outlives a single test. ReportingActivity gives the lifecycle test an activity whose
 * LifecycleRegistry changes only through the events that the helpers dispatch.
 */
package garbetia.multiply;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.cardview.CardBackgroundDrawable;
import app.common.RefHolder;
import app.emoji.GlyphSpan;
import app.navigation.Destination;
import app.practice.AppViewModelFactory;
import app.practice.CompletionFragmentArgs;
import app.practice.HistoryViewModel;
import app.practice.PracticeFragmentArgs;
import app.practice.PracticeViewModel;
import app.shared.Holder;
import app.util.ViewUtilsBase;

import garbetia.multiply.data.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import practice.TableViewModel;

import reflect.KClasses;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {
    private static final ViewUtilsBase.Companion UTILS = ViewUtilsBase.Companion;

    @Test
    public void navigationArgumentsAreReadAndRequired() {
        Bundle practice = new Bundle();
        practice.putString("table", "7");
        practice.putString("operation", "divide");
        assertEquals(new PracticeFragmentArgs("7", "divide"), PracticeFragmentArgs.fromBundle(practice));
        // The key stays in the bundle but holds null, and fromBundle must still reject it, so a
        // present null counts the same as a missing value.
        practice.putString("operation", null);
        assertThrows(IllegalArgumentException.class, () -> PracticeFragmentArgs.fromBundle(practice));
        Bundle completion = new Bundle();
        completion.putString("table", "7");
        completion.putLong("duration", 12999);
        assertEquals(new CompletionFragmentArgs("7", 12999), CompletionFragmentArgs.fromBundle(completion));
        // duration has no fallback: once it is removed, or in a wholly empty bundle, parsing must
        // fail.
        completion.remove("duration");
        assertThrows(IllegalArgumentException.class, () -> CompletionFragmentArgs.fromBundle(completion));
        assertThrows(IllegalArgumentException.class, () -> CompletionFragmentArgs.fromBundle(new Bundle()));
    }

    @Test
    public void theFactoryBuildsOnlyThePracticeAndScoreboardViewModels() {
        AppDatabase.instance = null;
        AppViewModelFactory factory = new AppViewModelFactory(RuntimeEnvironment.getApplication());
        CreationExtras extras = CreationExtras.Empty.INSTANCE;
        assertTrue(factory.create(KClasses.get(PracticeViewModel.class), extras) instanceof PracticeViewModel);
        assertTrue(factory.create(KClasses.get(HistoryViewModel.class), extras) instanceof HistoryViewModel);
        // A view model that the factory does not build, here TableViewModel, must give
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> factory.create(KClasses.get(TableViewModel.class), extras));
    }

    @Test
    public void threadsThatRaceForTheDatabaseShareOne() throws Exception {
        AppDatabase.instance = null;
        android.app.Application application = RuntimeEnvironment.getApplication();
        AppDatabase[] built = new AppDatabase[2];
        Thread[] threads = new Thread[2];
        // Holding lockObject while the threads start, then waiting until both are BLOCKED, stops
        // both calls to getDatabase at the monitor held here; leaving this block releases both at
        // once.
        synchronized (AppDatabase.lockObject) {
            for (int i = 0; i < 2; i++) {
                int slot = i;
                threads[i] = new Thread(() -> built[slot] = AppDatabase.Companion.getDatabase(application));
                threads[i].start();
            }
            for (Thread thread : threads) {
                while (thread.getState() != Thread.State.BLOCKED) Thread.sleep(5);
            }
        }
        // After both threads end, both slots must hold one shared object, and the static field
        // must hold that same object.
        for (Thread thread : threads) thread.join();
        assertSame(built[0], built[1]);
        assertSame(AppDatabase.instance, built[0]);
    }

    @Test
    public void checkRangeReportsBoundsBeforeOrder() {
        // (2, 2, 5) passes, so the first two arguments may be equal; (7, 6, 5) is both reversed
        // and beyond 5 yet must give IndexOutOfBoundsException, so bounds are checked before
        // order; (3, 2, 5) lies within 5 but is reversed and gives IllegalArgumentException.
        UTILS.checkRange(2, 2, 5);
        assertThrows(IndexOutOfBoundsException.class, () -> UTILS.checkRange(-1, 2, 5));
        assertThrows(IndexOutOfBoundsException.class, () -> UTILS.checkRange(7, 6, 5));
        assertThrows(IllegalArgumentException.class, () -> UTILS.checkRange(3, 2, 5));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void restoreHandleCopiesStateOrPairsRestoredLists() {
        assertTrue(UTILS.restoreHandle(null, null).values.isEmpty());
        Bundle state = new Bundle();
        state.putInt("a", 1);
        assertEquals(Map.of("a", 1), UTILS.restoreHandle(null, state).values);
        Bundle restored = new Bundle();
        // putParcelableArrayList is typed for Parcelable elements; the raw cast lets plain Strings
        // in, and a Bundle held in memory keeps them without parcelling.
        restored.putParcelableArrayList("keys", (ArrayList) new ArrayList<>(List.of("a", "b")));
        restored.putParcelableArrayList("values", (ArrayList) new ArrayList<>(List.of("x", "y")));
        // Restored keys and values are paired by index, and the result holds only those pairs, so
        // the state's "a" = 1 does not show.
        assertEquals(Map.of("a", "x", "b", "y"), UTILS.restoreHandle(restored, state).values);
        restored.putParcelableArrayList("values", (ArrayList) new ArrayList<>(List.of("x")));
        // Two keys with one value must give IllegalStateException.
        assertThrows(IllegalStateException.class, () -> UTILS.restoreHandle(restored, null));
    }

    /**
     * Puts a collapsed selection at cursor, then deletes around it through a connection on a fresh
     * View in full-editor mode; the text to edit is passed to the helper separately, and its
     * result is returned.
     */
    private static boolean delete(Editable text, int cursor, int before, int after, boolean codePoints) {
        Selection.setSelection(text, cursor);
        BaseInputConnection connection = new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), true);
        return UTILS.deleteSurroundingCodePoints(connection, text, before, after, codePoints);
    }

    @Test
    public void deleteSurroundingCodePointsDeletesWholeGlyphsOnly() {
        // The surrogate pair at 1..3 is one code point under a GlyphSpan; from cursor 3, one code
        // point before removes both chars, leaving "ab".
        Editable emoji = new SpannableStringBuilder("a\uD83D\uDE00b");
        emoji.setSpan(new GlyphSpan(), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        assertTrue(delete(emoji, 3, 1, 0, true));
        assertEquals("ab", emoji.toString());
        // A lone high surrogate at 1 is not a whole code point, so deleting it from either side
        // fails and all 3 chars stay.
        Editable broken = new SpannableStringBuilder("a\uD83Db");
        broken.setSpan(new GlyphSpan(), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        assertFalse(delete(broken, 2, 1, 0, true));
        assertFalse(delete(broken, 1, 0, 1, true));
        assertEquals(3, broken.length());
        Editable chars = new SpannableStringBuilder("abcdefgh");
        chars.setSpan(new GlyphSpan(), 2, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without code points, deleting the "h" before cursor 8, outside the span 2..6, returns
        // false and keeps it, as the later "abgh" shows; one char before 5 lies inside the span,
        // and the whole "cdef" goes.
        assertFalse(delete(chars, 8, 1, 0, false));
        assertTrue(delete(chars, 5, 1, 0, false));
        assertEquals("abgh", chars.toString());
    }

    @Test
    public void getCachedHelperKeepsOneWrapperPerDatabase() {
        // The wrapper is held in tag.value: the same database gives the same object back, and a
        // different database replaces it with a new wrapper whose delegate is that database.
        RefHolder tag = new RefHolder();
        SQLiteDatabase first = SQLiteDatabase.create(null);
        SQLiteDatabase second = SQLiteDatabase.create(null);
        assertSame(UTILS.getCachedHelper(tag, first), UTILS.getCachedHelper(tag, first));
        assertSame(second, UTILS.getCachedHelper(tag, second).delegate);
        assertSame(tag.value, UTILS.getCachedHelper(tag, second));
        first.close();
        second.close();
    }

    @Test
    public void updateCardPaddingCopiesPaddingAndRoundsShadowPaddingUp() {
        CardView card = new CardView(RuntimeEnvironment.getApplication(), null);
        card.setPadding(9, 9, 9, 9);
        CardBackgroundDrawable background = new CardBackgroundDrawable(Color.WHITE, 0f);
        Holder holder = new Holder(background, card, true);
        // Without compat padding, the background takes padding 3.2 and the card's own padding of 9
        // is cleared to 0.
        new ViewUtilsBase().updateCardPadding(3.2f, holder);
        assertEquals(3.2f, background.padding, 0f);
        assertTrue(background.preventCornerOverlap);
        assertEquals(0, card.getPaddingTop());
        card.setUseCompatPadding(true);
        new ViewUtilsBase().updateCardPadding(3.2f, holder);
        assertTrue(background.useCompatPadding);
        // With compat padding on, 3.2 becomes 4 on each side: it is rounded up, where rounding to
        // the nearest value would give 3.
        assertEquals(4, card.getPaddingLeft());
        assertEquals(4, card.getPaddingBottom());
    }

    @Test
    public void smallerCallsDoWhatTheyName() throws Exception {
        Destination destination = new Destination();
        assertNotEquals(UTILS.createBackStackEntry(null, destination, null, Lifecycle.State.CREATED, null).id,
                UTILS.createBackStackEntry(null, destination, null, Lifecycle.State.CREATED, null).id);
        View view = new View(RuntimeEnvironment.getApplication());
        new ViewUtilsBase().setViewVisibility(view, View.GONE);
        assertEquals(View.GONE, view.getVisibility());
        RectF bounds = new RectF();
        UTILS.makeLine(1f, 2f, 4f, 6f).computeBounds(bounds, true);
        assertEquals(new RectF(1f, 2f, 4f, 6f), bounds);
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        new ViewUtilsBase().getSigningSignatures(packageManager, "garbetia.multiply");
        assertThrows(PackageManager.NameNotFoundException.class,
                () -> new ViewUtilsBase().getSigningSignatures(packageManager, "no.such.app"));
    }

    /** An activity that reports its lifecycle through a LifecycleRegistry. */
    public static class ReportingActivity extends Activity implements LifecycleOwner {
        /**
         * A plain Activity drives no LifecycleRegistry, so this one stays INITIALIZED until events
         * are dispatched to it, by hand or by the registered dispatcher.
         */
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    @Test
    public void theLifecycleDispatcherIsAddedOnceAndReportsEvents() {
        ActivityController<ReportingActivity> controller = Robolectric.buildActivity(ReportingActivity.class).create();
        ReportingActivity activity = controller.get();
        UTILS.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_CREATE);
        assertEquals(Lifecycle.State.CREATED, activity.getLifecycle().getCurrentState());
        // Registering twice must leave one fragment under the dispatcher's tag, so the second call
        // adds nothing.
        UTILS.registerLifecycleDispatcher(activity);
        UTILS.registerLifecycleDispatcher(activity);
        assertEquals(1, activity.getFragmentManager().getFragments().size());
        assertTrue(activity.getFragmentManager().findFragmentByTag(
                "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") instanceof ReportFragment);
        // Reaching RESUMED through the activity's own start and resume shows that the registered
        // dispatcher forwards later events.
        controller.start().resume();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
    }
}
