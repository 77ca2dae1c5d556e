package c.g.d.x2;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the ad SDK's event-property helpers (c.g.d.x2.h). */
public class h_2 {
    public static JSONObject u(boolean demandOnly) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("demandOnly", demandOnly);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return properties;
    }

    public static JSONObject v(boolean demandOnly, boolean programmatic, int adUnit) {
        JSONObject properties = u(demandOnly);
        try {
            properties.put("programmatic", programmatic);
            properties.put("adUnit", adUnit);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return properties;
    }
}
