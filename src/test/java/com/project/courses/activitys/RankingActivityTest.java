/*
 * Opens the ranking screen as a logged-in user and finds its ranking fragments by rankType: 2 for
 * lecturers, 3 for learners. It waits until each has at least two entries from the server, then
 * checks that each list is numbered from 1 and ordered by click count or credit, highest first.
 */
package com.project.courses.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.project.courses.Fragment.RankingCourseFragment;
import com.project.courses.bean.StudyDataAllBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {

    /** The lecturer and learner tabs list their rankings from the server, best first, numbered from 1. */
    @Test
    public void lecturerAndCreditRankings() {
        TestBackend.logIn("13800000001", "123456");
        RankingActivity screen = TestBackend.start(new Intent(RuntimeEnvironment.getApplication(), RankingActivity.class));
        assertTrue(TestBackend.texts(screen.getWindow().getDecorView()).contains("讲师榜"));
        RankingCourseFragment lecturers = null, learners = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof RankingCourseFragment)) continue;
            RankingCourseFragment r = (RankingCourseFragment) f;
            if (r.rankType == 2) lecturers = r;
            if (r.rankType == 3) learners = r;
        }
        // The loop reassigns lecturers and learners, so the lambda below needs these effectively
        // final copies.
        RankingCourseFragment l = lecturers, c = learners;
        // At least two entries each, so the ordering loops compare at least one pair.
        TestBackend.waitUntil(() -> l.lecturerRankings.size() >= 2 && c.creditRankings.size() >= 2);
        List<StudyDataAllBean> lr = l.lecturerRankings, cr = c.creditRankings;
        assertEquals(1, lr.get(0).getSort());
        assertEquals(1, cr.get(0).getNo());
        // Neighbours may tie, hence >= rather than >.
        for (int i = 1; i < lr.size(); i++) assertTrue(lr.get(i - 1).getClickCnt() >= lr.get(i).getClickCnt());
        for (int i = 1; i < cr.size(); i++) assertTrue(cr.get(i - 1).getCredit() >= cr.get(i).getCredit());
    }
}
