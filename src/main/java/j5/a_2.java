package j5;

import C4.b_2;
import C4.c_2;
import C4.d_2;

import D4.e_2;
import D4.t_2;

import L2.o_2;

import L6.j;

import V6.C_2;

import java.util.concurrent.Executor;

/**
 * Component factory. The four shared instances differ only in X, which picks the qualifier whose
 * Executor is fetched from the container and passed to C_2.i.
 */
public final class a_2 implements e_2 {
    public static final a_2 Y = new a_2(0);
    public static final a_2 Z = new a_2(1);
    public static final a_2 j0 = new a_2(2);
    public static final a_2 k0 = new a_2(3);
    // Selects which qualified executor is wrapped as a dispatcher
    public final int X;

    public a_2(int i) {
        this.X = i;
    }

    @Override
    public final Object d(o_2 componentContainer) {
        // X values 0 to 2 have their own case. Any other value falls to the d_2 qualifier, so an X
        // of 4 behaves the same as k0.
        switch (this.X) {
            case 0:
                Object obj = componentContainer.d(new t_2(C4.a_2.class, Executor.class));
                j.d(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return C_2.i((Executor) obj);
            case 1:
                Object obj2 = componentContainer.d(new t_2(c_2.class, Executor.class));
                j.d(obj2, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return C_2.i((Executor) obj2);
            case 2:
                Object obj3 = componentContainer.d(new t_2(b_2.class, Executor.class));
                j.d(obj3, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return C_2.i((Executor) obj3);
            default:
                Object obj4 = componentContainer.d(new t_2(d_2.class, Executor.class));
                j.d(obj4, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return C_2.i((Executor) obj4);
        }
    }
}
