// Stand-in for the image loader's request options: a bitmap transformation option.
package f.c.a.q;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public final class f_2 {
    public static RequestOptions f0(Transformation<Bitmap> transformation) {
        return RequestOptions.bitmapTransform(transformation);
    }
}
