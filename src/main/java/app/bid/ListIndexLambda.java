package app.bid;

import java.util.List;

/**
 * A lazy list's per-index key or content type: fn applied to the list's item at the index. kind names the list
 * (26: the bid history's row keys, 27: its row content types).
 */
public final class ListIndexLambda implements kotlin.jvm.functions.Function1<Integer, Object> {
    public final int kind;
    public final kotlin.jvm.functions.Function1 fn;
    public final List list;

    public ListIndexLambda(int kind, kotlin.jvm.functions.Function1 fn, List list) {
        this.kind = kind;
        this.fn = fn;
        this.list = list;
    }

    @Override
    public Object invoke(Integer index) {
        switch (this.kind) {
            case 26:
            case 27:
                return this.fn.invoke(this.list.get(index));
            default:
                throw new IllegalStateException("No list index lambda of kind " + this.kind);
        }
    }
}
