package app.dispatch;

/**
 * Runs once the dialog's content view has been created.
 */
public interface CreateHandler {
    void onCreate(Session session);
}
