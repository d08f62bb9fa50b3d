package app.navigation2;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

/**
 * Opens the bet screen of a tapped item: kind 0 a starline slot (slot id, slot time), kind 1 a jackpot game
 * (game id, game name). The text part is URL-encoded, as the bet routes decode it.
 */
public final class ButtonLabelLambda implements Function2<Object, Object, Unit> {
    public final NavController navController;
    public final int kind;

    public ButtonLabelLambda(NavController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object id, Object text) {
        String encoded = URLEncoder.encode(String.valueOf(text), StandardCharsets.UTF_8);
        navController.navigate((kind == 0 ? "starline_bet/" : "jackpot_bet/") + id + "/" + encoded, null, null);
        return Unit.INSTANCE;
    }
}
