// Stand-in for the HTML element: wraps a Jsoup Element (by class, by tag, text).
package m.a.i;

import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    final Element element;

    public h_2(Element element) {
        this.element = element;
    }

    static List<h_2> wrap(List<Element> elements) {
        List<h_2> list = new ArrayList<>();
        for (Element e : elements) {
            list.add(new h_2(e));
        }
        return list;
    }

    public List<h_2> j0(String className) {
        return wrap(element.getElementsByClass(className));
    }

    public List<h_2> k0(String tag) {
        return wrap(element.getElementsByTag(tag));
    }

    public String H0() {
        return element.text();
    }
}
