/*
 * Zero-argument click handler that picks one of three targets from three booleans captured when it
 * was built, runs it and returns Unit.
 */
package app.funds.withdraw;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ConditionalClickAction implements Function0 {
    public final boolean $$dirty;
    public final Function3 $callback;
    public final String $id;
    public final String $value;
    public final String $connection;
    public final boolean $weight;
    public final Function0 $action;
    public final boolean $$dirty1;
    public final Function0 $action2;

    public ConditionalClickAction(boolean dirty, Function3 callback, String id, String value, String connection, boolean weight, Function0 action, boolean dirty1, Function0 action2) {
        this.$$dirty = dirty;
        this.$callback = callback;
        this.$id = id;
        this.$value = value;
        this.$connection = connection;
        this.$weight = weight;
        this.$action = action;
        this.$$dirty1 = dirty1;
        this.$action2 = action2;
    }

    // Runs the first matching action; falls back to the callback when no flag is set
    @Override
    public final Object invoke() {
        // Order matters: $$dirty is tested first, then $weight, then $$dirty1. With $$dirty false,
        // $weight false and $$dirty1 true, only action2 runs. The callback receives id, value and
        // connection both when $$dirty is true and when all three are false, so $action and
        // $action2 can run only when $$dirty is false.
        if (this.$$dirty) {
            this.$callback.invoke(this.$id, this.$value, this.$connection);
        } else if (this.$weight) {
            this.$action.invoke();
        } else if (this.$$dirty1) {
            this.$action2.invoke();
        } else {
            this.$callback.invoke(this.$id, this.$value, this.$connection);
        }
        return Unit.INSTANCE;
    }
}
