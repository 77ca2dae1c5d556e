package c.n.a.a;

/** Stand-in for the card stack's StackFrom (c.n.a.a.g). */
public enum g_2 { None, Top, Bottom }
