/*
 * Two callbacks, onDestroyView and onDetach, each given a dialog's Session.
 */
package app.dispatch;

public interface ViewHandler {
    void onDestroyView(Session session);

    void onDetach(Session session);
}
