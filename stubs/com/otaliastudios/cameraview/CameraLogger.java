package c.j.a;

/** Stand-in for the camera library's log level holder (c.j.a.c). */
public class c_2 {
    public static int b;
}
