package app.bid.compose;

import kotlin.jvm.functions.Function1;

/** The content type of every digit cell of the bet grids and lists. */
public final class ItemTypeKey implements Function1<Object, Object> {
    public static final ItemTypeKey instance = new ItemTypeKey();

    private ItemTypeKey() {
    }

    @Override
    public Object invoke(Object item) {
        return "digit";
    }
}
