package app.unsigned;

/**
 * Holds the shared Unit instance.
 */
public final class Unit {
    @Override
    public String toString() {
        return "kotlin.Unit";
    }
    
    /**
     * Created once during class initialization and shared by every caller.
     */
    public static final Unit INSTANCE;

    static {
        INSTANCE = new Unit();
    }
}
