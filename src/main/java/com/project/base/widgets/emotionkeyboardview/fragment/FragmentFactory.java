package com.project.base.widgets.emotionkeyboardview.fragment;

import androidx.fragment.app.Fragment;

/** Makes the pages of the emotion panel; type 1 is the classic emotions. */
public class FragmentFactory {
    private static final FragmentFactory INSTANCE = new FragmentFactory();

    public static FragmentFactory getInstance() {
        return INSTANCE;
    }

    public Fragment getFragment(int emotionType) {
        // Each call makes a new fragment, so callers must keep the ones they give to the pager.
        return new EmotiomComplateFragment();
    }
}
