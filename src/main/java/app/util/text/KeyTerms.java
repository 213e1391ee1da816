/*
 * Replaces spaces in the key with underscores and joins the terms into one upper-case string, each
 * term padded with spaces.
 */
package app.util.text;

public class KeyTerms {

    public String key;
    public String terms;

    public KeyTerms(String key, String... terms) {
        this.key = key.replaceAll(" ", "_");
        String ts = "";
        // Rewrites the caller's array in place; "a", " b " become " A " and " B ", giving " A  B
        // ".
        for (int i = 0; i < terms.length; i++) {
            if (!terms[i].startsWith(" "))
                terms[i] = " " + terms[i];
            if (!terms[i].endsWith(" "))
                terms[i] = terms[i] + " ";
            ts += terms[i].toUpperCase();
        }
        this.terms = ts;
    }
}
