package c.d;

/**
 * Stand-in (stubs/) for Facebook's login callback: success, cancel, error.
 */
public interface q<T> {

    void onSuccess(T result);

    void onCancel();

    void a(u error);
}
