// Stand-in for androidx.activity.OnBackPressedCallback under its shrunk name: a() handles back.
package a;

public abstract class q_2 {
    public boolean enabled;

    public q_2(boolean enabled) { this.enabled = enabled; }

    public abstract void a();
}
