package app.ui.bids;

/**
 * Coroutine body that runs action once and finishes without suspending.
 */
public final class InvokeSuspendLambda extends O3.k_2 implements Z3.p {
    public final Z3.a_2 action;

    public InvokeSuspendLambda(Z3.a_2 composeNodeFactory, M3.e_2 continuation) {
        super(2, continuation);
        this.action = composeNodeFactory;
    }

    @Override
    public final M3.e_2 create(Object obj, M3.e_2 continuation) {
        // The receiver is not kept. A fresh instance per call keeps each run independent.
        return new InvokeSuspendLambda(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeSuspendLambda) create((l4.H_2) obj, (M3.e_2) obj2)).invokeSuspend(H3.m0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        N3.a_2 coroutineSingletons = N3.a_2.COROUTINE_SUSPENDED;
        L1.b_2.V(obj);
        this.action.invoke();
        return H3.m0_2.a;
    }
}
