package app.bid.compose;

import java.util.List;

import app.bid.ListIndexLambda;
import kotlin.jvm.functions.Function1;

/** The same key or content-type function as ListIndexLambda, under the name the nav builder uses. */
public final class ItemsLambda extends ListIndexLambda {
    public ItemsLambda(int kind, Function1 itemFunction, List items) {
        super(kind, itemFunction, items);
    }
}
