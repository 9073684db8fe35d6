// Stand-in for androidx.lifecycle.MutableLiveData: setValue() sets the value and hands it to
// each observer whose owner is started; an observer goes when its owner is destroyed.
package androidx.lifecycle;

import java.util.ArrayList;

public class MutableLiveData {
    private final ArrayList<Entry> entries = new ArrayList<>();
    private Object value;
    private int version = -1;

    public Object getValue() {
        return value;
    }

    /**
     * Works on any thread; androidx's setValue throws off the main thread.
     */
    public void setValue(Object value) {
        this.value = value;
        version++;
        for (Entry entry : new ArrayList<>(entries)) {
            entry.dispatch();
        }
    }

    /**
     * A repeated observer gets a second entry; androidx ignores it for the same owner and throws
     * for another.
     */
    public void observe(LifecycleOwner owner, Observer observer) {
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            Entry entry = new Entry(owner, observer);
            entries.add(entry);
            owner.getLifecycle().addObserver(entry);
        }
    }

    private final class Entry implements LifecycleEventObserver {
        private final LifecycleOwner owner;
        private final Observer observer;
        private int lastVersion = -1;

        Entry(LifecycleOwner owner, Observer observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                entries.remove(this);
                source.getLifecycle().removeObserver(this);
            } else {
                dispatch();
            }
        }

        void dispatch() {
            if (lastVersion < version && entries.contains(this)
                    && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                lastVersion = version;
                observer.onChanged(value);
            }
        }
    }
}
