package app.bid.compose;

import java.util.List;

/**
 * A lazy list's per-index key or content type: fn applied to the list's item at the index. kind names the list
 * (20: the bid history's filter chips' content types).
 */
public final class ItemsLambda implements kotlin.jvm.functions.Function1<Integer, Object> {
    public final int kind;
    public final kotlin.jvm.functions.Function1 fn;
    public final List list;

    public ItemsLambda(int kind, kotlin.jvm.functions.Function1 fn, List list) {
        this.kind = kind;
        this.fn = fn;
        this.list = list;
    }

    @Override
    public Object invoke(Integer index) {
        switch (this.kind) {
            case 20:
                return this.fn.invoke(this.list.get(index));
            default:
                throw new IllegalStateException("No items lambda of kind " + this.kind);
        }
    }
}
