/*
 * Provides four shared instances whose d method builds a coroutine dispatcher from an Executor
 * looked up in the container it receives. qualifier picks the lookup key: 0 uses C4.a_2, 1 uses
 * c_2, 2 uses b_2, and anything else uses d_2, each paired with Executor. Every call does a fresh
 * lookup.
 */
package app.startup;

import C4.b_2;
import C4.c_2;
import C4.d_2;

import D4.e_2;
import D4.t_2;

import L2.o_2;

import L6.j;

import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;

/**
 * Component factory. The four shared instances differ only in qualifier, which picks the one whose
 * Executor is fetched from the container and passed to ExecutorsKt.from.
 */
public final class DispatcherFactory implements e_2 {
    /**
     * Y, Z, j0 and k0 carry qualifiers 0 to 3, so a caller picks the executor by picking the
     * instance.
     */
    public static final DispatcherFactory Y = new DispatcherFactory(0);
    public static final DispatcherFactory Z = new DispatcherFactory(1);
    public static final DispatcherFactory j0 = new DispatcherFactory(2);
    public static final DispatcherFactory k0 = new DispatcherFactory(3);
    // Selects which qualified executor is wrapped as a dispatcher
    public final int qualifier;

    public DispatcherFactory(int qualifier) {
        this.qualifier = qualifier;
    }

    @Override
    public final Object d(o_2 componentContainer) {
        // Values 0 to 2 have their own case. Any other value falls to the d_2 qualifier, so a value
        // of 4 behaves the same as k0.
        switch (this.qualifier) {
            case 0:
                Object obj = componentContainer.d(new t_2(C4.a_2.class, Executor.class));
                // The result is cast to Executor right after this, so the lookup must yield an
                // Executor instance.
                j.d(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                // ExecutorsKt.from wraps the executor without copying it, so coroutines sent to
                // this dispatcher run on that executor's threads.
                return ExecutorsKt.from((Executor) obj);
            case 1:
                Object obj2 = componentContainer.d(new t_2(c_2.class, Executor.class));
                j.d(obj2, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) obj2);
            case 2:
                Object obj3 = componentContainer.d(new t_2(b_2.class, Executor.class));
                j.d(obj3, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) obj3);
            default:
                Object obj4 = componentContainer.d(new t_2(d_2.class, Executor.class));
                j.d(obj4, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) obj4);
        }
    }
}
