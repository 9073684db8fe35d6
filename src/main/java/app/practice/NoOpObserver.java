package app.practice;

/**
 * Overrides a() with an empty body. The flag only goes to the superclass constructor.
 */
public final class NoOpObserver extends a.q_2 {
    public NoOpObserver(boolean mustBeOnChangeThread) {
        super(mustBeOnChangeThread);
    }

    @Override
    public final void a() {
        // no-op
    }
}
