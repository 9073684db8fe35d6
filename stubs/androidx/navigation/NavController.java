// Stand-in for androidx.navigation's NavController with its fragment navigator: reads the graph from
// an XML resource (fragment destinations, actions with popUpTo), keeps the back stack of fragments
// and shows the top one's view in the container. Back pops the stack, and leaves at its root.
package androidx.navigation;

import activity.BaseActivity;

import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import ui.BaseFragment;

public final class NavController {
    private final BaseActivity activity;
    private final ViewGroup container;
    private final SparseArray<String> destinations = new SparseArray<>();
    /** action id: destination, popUpTo, 1 when popUpTo is inclusive */
    private final SparseArray<int[]> actions = new SparseArray<>();
    private final ArrayList<Integer> backStackIds = new ArrayList<>();
    private final ArrayList<BaseFragment> backStack = new ArrayList<>();

    /**
     * Unlike the library, which makes a NavController from a Context and sets its graph later,
     * this one reads the graph and shows the start destination before it returns.
     */
    public NavController(BaseActivity activity, ViewGroup container, int graphId) {
        this.activity = activity;
        this.container = container;
        int start = 0;
        try (XmlResourceParser parser = activity.getResources().getXml(graphId)) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                int id = 0, destination = 0, popUpTo = 0, inclusive = 0;
                String name = null;
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    switch (parser.getAttributeName(i)) {
                        case "id": id = parser.getAttributeResourceValue(i, 0); break;
                        case "name": name = parser.getAttributeValue(i); break;
                        case "startDestination":
                        case "destination": destination = parser.getAttributeResourceValue(i, 0); break;
                        case "popUpTo": popUpTo = parser.getAttributeResourceValue(i, 0); break;
                        case "popUpToInclusive": inclusive = parser.getAttributeBooleanValue(i, false) ? 1 : 0; break;
                    }
                }
                switch (parser.getName()) {
                    case "navigation": start = destination; break;
                    case "fragment": destinations.put(id, name); break;
                    case "action": actions.put(id, new int[]{destination, popUpTo, inclusive});
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the navigation graph", e);
        }
        // This callback stays enabled at the root, where it finishes the activity itself; the
        // library enables its callback only while there is an entry to pop.
        activity.getOnBackPressedDispatcher().addCallback(null, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!navigateUp()) {
                    activity.finish();
                }
            }
        });
        show(start, null);
    }

    public void navigate(int actionId, Bundle args) {
        // Actions come from one table for the whole graph, whatever the current destination; the
        // library looks on the current destination and then its parent graphs.
        int[] action = actions.get(actionId);
        if (action == null) {
            throw new IllegalArgumentException("Navigation action " + actionId + " cannot be found");
        }
        int index = backStackIds.lastIndexOf(action[1]);
        if (index >= 0) {
            top().destroyView(container);
            while (backStack.size() > index + 1 - action[2]) {
                pop();
            }
        }
        show(action[0], args);
    }

    /** Returns false at the root of the back stack. */
    public boolean navigateUp() {
        if (backStack.size() < 2) {
            return false;
        }
        top().destroyView(container);
        pop();
        top().createView(container);
        return true;
    }

    private BaseFragment top() {
        return backStack.get(backStack.size() - 1);
    }

    private void pop() {
        backStackIds.remove(backStackIds.size() - 1);
        backStack.remove(backStack.size() - 1).getViewModelStore().clear();
    }

    private void show(int destination, Bundle args) {
        BaseFragment fragment;
        try {
            fragment = (BaseFragment) Class.forName(destinations.get(destination)).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the fragment of destination " + destination, e);
        }
        fragment.attach(activity, this, args);
        if (!backStack.isEmpty()) {
            top().destroyView(container);
        }
        backStackIds.add(destination);
        backStack.add(fragment);
        fragment.createView(container);
    }
}
