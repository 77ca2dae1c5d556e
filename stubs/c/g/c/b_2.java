package c.g.c;

import org.json.JSONObject;

/** Stand-in for the ad SDK's event (c.g.c.b): an id and its properties. */
public class b_2 {
    public final int id;
    public final JSONObject properties;

    public b_2(int id, JSONObject properties) {
        this.id = id;
        this.properties = properties;
    }
}
