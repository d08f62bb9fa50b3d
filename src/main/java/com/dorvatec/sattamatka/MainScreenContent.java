package com.dorvatec.sattamatka;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The main screen as a composable lambda (what MainActivity's themed content shows). */
public final class MainScreenContent implements Function2<Composer, Integer, Unit> {
    private final MainActivity activity;

    /** The activity comes as an Object: a MainActivity parameter would clash with the composable's own signature in Kotlin. */
    public MainScreenContent(Object activity) {
        this.activity = (MainActivity) activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            MainScreenContentKt.MainScreenContent(activity, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
