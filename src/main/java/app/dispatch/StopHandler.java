/*
 * Two callbacks, onStart and onStop, each given a dialog's Session.
 */
package app.dispatch;

public interface StopHandler {
    void onStart(Session session);

    void onStop(Session session);
}
