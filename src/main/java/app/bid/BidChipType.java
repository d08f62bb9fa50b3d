package app.bid;

import kotlin.jvm.functions.Function1;

/** The content type of every game cell of the bet grids and lists. */
public final class BidChipType implements Function1<Object, Object> {
    public static final BidChipType INSTANCE = new BidChipType();

    private BidChipType() {
    }

    @Override
    public Object invoke(Object item) {
        return "game";
    }
}
