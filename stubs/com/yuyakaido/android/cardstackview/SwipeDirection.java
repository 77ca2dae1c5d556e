package c.n.a.a;

/** Stand-in for the card stack's SwipeDirection (c.n.a.a.h). */
public enum h_2 { Left, Right, Top, Bottom }
