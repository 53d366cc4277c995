// Stand-in for the image loader entry: hands on to Glide (with, load, apply, into).
package f.c.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public final class b {
    final RequestManager manager;
    RequestBuilder<Drawable> request;

    b(RequestManager manager) {
        this.manager = manager;
    }

    public static b t(Context context) {
        return new b(Glide.with(context));
    }

    public b p(String url) {
        request = manager.load(url);
        return this;
    }

    public b a(RequestOptions options) {
        request = request.apply(options);
        return this;
    }

    public void q0(ImageView view) {
        request.into(view);
    }
}
