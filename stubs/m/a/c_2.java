// Stand-in for the HTML fetcher entry: hands on to Jsoup.connect.
package m.a;

import org.jsoup.Jsoup;

public final class c_2 {
    public static a a(String url) {
        return new a(Jsoup.connect(url));
    }
}
