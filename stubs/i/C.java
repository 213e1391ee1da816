package i;

/**
 * Small working replacement (issue 11): the timeout a sink reports; no deadline is set on it.
 */
public class C {
}
