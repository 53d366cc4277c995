// Stand-in for a third-party banner's click listener: told the pages and the tapped position.
package com.ms.banner.listener;

import java.util.List;

public interface OnBannerClickListener {
    void onBannerClick(List list, int position);
}
