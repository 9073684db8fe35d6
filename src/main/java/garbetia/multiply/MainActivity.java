/*
 * Launches the app by inflating the main layout and attaching a navigation controller with the
 * app's graph to its host container.
 */
package garbetia.multiply;

import activity.BaseActivity;

import android.os.Bundle;

import androidx.navigation.NavController;

/**
 * The start: the navigation graph's screens, beginning with login, in one container.
 */
public final class MainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new NavController(this, findViewById(R.id.nav_host), R.xml.nav_graph);
    }
}
