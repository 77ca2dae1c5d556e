package c.j.a.n;

/** Stand-in for the camera library's Facing (c.j.a.n.d). */
public enum d_2 { BACK, FRONT }
