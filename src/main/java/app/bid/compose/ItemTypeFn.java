package app.bid.compose;

import kotlin.jvm.functions.Function1;

/** The default content type of a lazy list's entries: none. */
public final class ItemTypeFn implements Function1<Object, Object> {
    public static final ItemTypeFn instance = new ItemTypeFn();

    @Override
    public final Object invoke(Object item) {
        return null;
    }
}
