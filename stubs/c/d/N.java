package c.d;

import org.json.JSONObject;

/**
 * Stand-in (stubs/) for Facebook's graph response: the JSON the graph request answered with.
 */
public class N {

    public final JSONObject json;

    public N(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return "{Response: " + json + "}";
    }
}
