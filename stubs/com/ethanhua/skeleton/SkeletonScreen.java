// Stand-in for ethanhua Skeleton's SkeletonScreen (not served).
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
