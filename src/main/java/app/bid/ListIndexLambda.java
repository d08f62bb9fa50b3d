package app.bid;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A lazy list's key or content-type function: the item at the index, passed through the captured
 * function. kind only tells the call sites apart.
 */
public final class ListIndexLambda implements Function1<Integer, Object> {
    public final int kind;
    public final Function1 itemFunction;
    public final List items;

    public ListIndexLambda(int kind, Function1 itemFunction, List items) {
        this.kind = kind;
        this.itemFunction = itemFunction;
        this.items = items;
    }

    @Override
    public Object invoke(Integer index) {
        return itemFunction.invoke(items.get(index));
    }
}
