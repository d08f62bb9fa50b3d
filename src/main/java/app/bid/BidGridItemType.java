package app.bid;

import kotlin.jvm.functions.Function1;

/** The content type of every game cell of the bet grids and lists. */
public final class BidGridItemType implements Function1<Object, Object> {
    public static final BidGridItemType INSTANCE = new BidGridItemType();

    private BidGridItemType() {
    }

    @Override
    public Object invoke(Object item) {
        return "game";
    }
}
