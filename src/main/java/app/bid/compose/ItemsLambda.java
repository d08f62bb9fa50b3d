package app.bid.compose;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The index lambdas a lazy list's items(list, key, contentType) hands to items(count, ...): the key
 * (kinds such as 2) or the content type (kinds such as 3) of the entry at an index, from the
 * caller's function of the entry.
 */
public final class ItemsLambda implements Function1<Integer, Object> {
    public final int kind;
    public final Function1 fn;
    public final List list;

    public ItemsLambda(int kind, Function1 fn, List list) {
        this.kind = kind;
        this.fn = fn;
        this.list = list;
    }

    @Override
    public final Object invoke(Integer index) {
        return fn.invoke(list.get(index));
    }
}
