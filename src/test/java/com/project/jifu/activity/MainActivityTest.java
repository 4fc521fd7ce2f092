package com.project.jifu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.project.jifu.R;
import com.project.jifu.fragment.StudyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** After login the main screen opens on the home tab; the tab bar switches between the five. */
    @Test
    public void mainScreenOpensAfterLoginAndTabsSwitch() {
        TestBackend.logIn("13800000001", "123456");
        Intent next = TestBackend.mainScreen;
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = TestBackend.start(next);
        assertTrue(main.homeFragment.isVisible());
        int[] tabs = {R.id.rb_course, R.id.rb_circles, R.id.rb_study, R.id.rb_mine, R.id.rb_home};
        for (int tab : tabs) TestBackend.click(main, tab);
        assertTrue(main.courseFragment.isAdded() && main.circlesFragment.isAdded() && main.mineFragment.isAdded());
        assertTrue(main.studyFragment instanceof StudyFragment && main.studyFragment.isHidden());
        assertTrue(main.homeFragment.isVisible());
    }
}
