// Stand-in for a third-party banner's page holder: builds the view for one page.
package f.j.a.b;

import android.content.Context;
import android.view.View;

public interface a<T> {
    View a(Context context, int position, T data);
}
