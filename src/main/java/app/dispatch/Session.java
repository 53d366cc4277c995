package app.dispatch;

import android.view.View;

/**
 * A shown dialog as its handlers see it.
 */
public interface Session {
    /**
     * Finds a view in the dialog's content, or null.
     */
    View getView(int id);

    /**
     * Dismisses the dialog.
     */
    void dismiss();
}
