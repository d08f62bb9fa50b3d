package app.contact;

import H3.m0_2;

import androidx.compose.runtime.State;

/**
 * Coroutine body that checks the verification flag once per run and calls onVerified when it is
 * set.
 */
public final class ConditionalTrigger extends O3.k_2 implements Z3.p {
    public final Z3.a_2 onVerified;
    public final State authState;

    public ConditionalTrigger(Z3.a_2 onVerified, State authState, M3.e_2 continuation) {
        super(2, continuation);
        this.onVerified = onVerified;
        this.authState = authState;
    }

    @Override
    public final M3.e_2 create(Object obj, M3.e_2 continuation) {
        return new ConditionalTrigger(this.onVerified, this.authState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConditionalTrigger) create((l4.H_2) obj, (M3.e_2) obj2)).invokeSuspend(m0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L1.b_2.V(obj);
        // The state is read at execution time; a later change to isVerified has no effect unless
        // the coroutine is launched again.
        if (((AuthState) this.authState.getValue()).isVerified) {
            this.onVerified.invoke();
        }
        return m0_2.a;
    }
}
