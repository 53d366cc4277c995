// Stand-in for a third-party banner's click listener: told the pages and the tapped position.
package f.j.a.c;

import java.util.List;

public interface a {
    void a(List list, int position);
}
