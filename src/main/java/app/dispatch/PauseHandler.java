/*
 * Two callbacks, onResume and onPause, each given a dialog's Session.
 */
package app.dispatch;

public interface PauseHandler {
    void onResume(Session session);

    void onPause(Session session);
}
