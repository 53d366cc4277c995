// Stand-in for the Realm results type: a list whose a() deletes its objects from their store.
package g.b;

public interface y<E> extends m_2<E> {
    boolean a();
}
