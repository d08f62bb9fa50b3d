package app.bid;

import java.util.List;

/**
 * A lazy list's per-index key or content type: fn applied to the list's item at the index. kind only tells the
 * lists apart (one numbering across the names this class has: app.lists.IndexedListLambda,
 * app.bid.compose.ItemsLambda); every kind applies fn the same way.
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
        return this.fn.invoke(this.list.get(index));
    }
}
