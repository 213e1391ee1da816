package c.j;

import org.json.JSONObject;

/**
 * Stand-in for the push SDK's payload: a id, d title, e body, f additional data, k launch URL,
 * and the display fields the app logs.
 */
public class xa {
    public String a, d, e, g, h, i, j, k, l, m, o, p, r, v;
    public JSONObject f;
    public int n;
}
