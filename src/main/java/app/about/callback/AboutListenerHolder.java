package app.about.callback;

/**
 * Where the screen that opens the about screen leaves its listener for the about content; when it
 * is null the presenter shows errors as toasts.
 */
public class AboutListenerHolder {
    /**
     * A static field: one listener for the whole process, whichever screen set it last.
     */
    public static ContentListener contentListener;
}
