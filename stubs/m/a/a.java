// Stand-in for the HTML fetcher connection: wraps a Jsoup Connection.
package m.a;

import m.a.i.h_2;

import org.jsoup.Connection;

import java.io.IOException;

public final class a {
    final Connection connection;

    a(Connection connection) {
        this.connection = connection;
    }

    public a a(int timeoutMillis) {
        connection.timeout(timeoutMillis);
        return this;
    }

    public h_2 get() throws IOException {
        return new h_2(connection.get());
    }
}
