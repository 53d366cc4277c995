// Stand-in for the Realm collection type: a plain List of stored objects.
package g.b;

import java.util.List;

public interface m_2<E> extends List<E> {
}
