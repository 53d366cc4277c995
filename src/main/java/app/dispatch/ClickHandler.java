package app.dispatch;

import android.view.View;

/**
 * A click on a view of the dialog's content.
 */
public interface ClickHandler {
    void onClick(Session session, View view);
}
