/*
 * Robolectric tests of the login flow: a padded name is trimmed and saved, a blank name is
 * refused, and a saved name skips login. They drive the app through the helpers imported from
 * Screens.
 */
package garbetia.multiply;

import static garbetia.multiply.Screens.*;
import static org.junit.Assert.*;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Test
    public void loggingInStoresTheNameAndOpensTableSelection() {
        MainActivity activity = start();
        // Login shows the action bar with an empty title.
        assertTrue(activity.getActionBar().isShowing());
        assertEquals("", activity.getActionBar().getTitle().toString());
        type(activity, R.id.username_input, " Anna ");
        click(activity, R.id.login_button);
        // The padding is gone because the listener trims before saving.
        assertEquals("Anna", preferences().getString("username", null));
        assertEquals("Welkom Anna!", text(activity, R.id.welcomeText));
        // Back on table selection neither finishes the activity nor reopens login.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("Welkom Anna!", text(activity, R.id.welcomeText));
    }

    @Test
    public void aBlankNameIsRefusedAndBackStaysOnLogin() {
        MainActivity activity = start();
        type(activity, R.id.username_input, "   ");
        click(activity, R.id.login_button);
        assertNotNull(((TextInputLayout) view(activity, R.id.username_layout)).getError());
        // contains checks the key itself, so saving even an empty name would fail this check.
        assertFalse(preferences().contains("username"));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertNotNull(view(activity, R.id.login_button));
    }

    @Test
    public void aStoredNameGoesStraightToTableSelection() {
        MainActivity activity = startLoggedIn("Bram");
        // A missing login button means the stored name sent the app straight past login.
        assertNull(view(activity, R.id.login_button));
        assertEquals("Welkom Bram!", text(activity, R.id.welcomeText));
    }
}
