// Stand-in for the rounded-corner transformation: glide-transformations' RoundedCornersTransformation.
package h.a.a.a;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class b extends RoundedCornersTransformation {
    public enum b_2 {
        TOP_LEFT, TOP_RIGHT
    }

    public b(int radius, int margin, b_2 cornerType) {
        super(radius, margin, CornerType.valueOf(cornerType.name()));
    }
}
