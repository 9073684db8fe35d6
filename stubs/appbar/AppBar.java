// Stand-in for androidx.appcompat's ActionBar: hands on to the framework android.app.ActionBar.
package appbar;

import android.app.ActionBar;

public final class AppBar {
    private final ActionBar actionBar;

    public AppBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void show() {
        actionBar.show();
    }

    public void hide() {
        actionBar.hide();
    }

    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }
}
