// Stand-in for androidx.lifecycle.Observer (lifecycle-livedata-core): told each new value.
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
