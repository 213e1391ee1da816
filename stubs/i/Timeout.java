package i;

/**
 * Small working replacement: the timeout a sink reports; no deadline is set on it.
 */
public class Timeout {
}
