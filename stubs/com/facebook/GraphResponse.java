package com.facebook;

import org.json.JSONObject;

/**
 * Stand-in (stubs/) for Facebook's graph response: the JSON the graph request answered with.
 */
public class GraphResponse {

    public final JSONObject json;

    public GraphResponse(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return "{Response: " + json + "}";
    }
}
