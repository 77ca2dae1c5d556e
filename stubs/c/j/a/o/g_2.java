package c.j.a.o;

import c.j.a.n.d_2;

/**
 * Stand-in for the camera library's engine (c.j.a.o.g): F is the current facing; j() is true
 * while it changes state and i is a pending task. A plain engine never changes state.
 */
public class g_2 {

    public interface a_2 {
        boolean a();
    }

    public d_2 F = d_2.BACK;
    public a_2 i;

    public boolean j() {
        return false;
    }
}
