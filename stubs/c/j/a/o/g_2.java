package c.j.a.o;

import com.otaliastudios.cameraview.controls.Facing;

/**
 * Stand-in for the camera library's engine (c.j.a.o.g): F is the current facing; j() is true
 * while it changes state and i is a pending task. A plain engine never changes state.
 */
public class g_2 {

    public interface a_2 {
        boolean a();
    }

    public Facing F = Facing.BACK;
    public a_2 i;

    public boolean j() {
        return false;
    }
}
