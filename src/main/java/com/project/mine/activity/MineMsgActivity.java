package com.project.mine.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.project.base.base.BaseActivity;
import com.project.base.base.BaseTitleFragmentAdapter;
import com.project.base.base.BaseViewModel;
import com.project.mine.R;
import com.project.mine.fragment.MineMsgFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Message centre: one tab per message type (1 course messages, 2 messages, 3 notices), each a
 * MineMsgFragment of that type. The title bar's "清空" clears the shown tab's type.
 */
public class MineMsgActivity extends BaseActivity<BaseViewModel> {

    /** Tab titles, in message-type order: tab i shows type i + 1. */
    public String[] titles = {"课程消息", "互动消息", "系统通知"};
    public List<Fragment> fragments = new ArrayList<>();
    /** The page each type's list is on (slot = type - 1), as its fragment reports it. */
    public int[] pageNums = new int[titles.length];
    public ViewPager vpMsg;

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_msg;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initView() {
        setTitleText("消息中心");
        for (int i = 0; i < titles.length; i++) {
            // Fragment i shows message type i + 1, matching the order of titles.
            fragments.add(new MineMsgFragment(i + 1));
        }
        vpMsg = findViewById(R.id.vp_msg);
        vpMsg.setAdapter(new BaseTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit of size - 1 keeps all three tabs alive, so switching between them does not
        // rebuild their lists.
        vpMsg.setOffscreenPageLimit(fragments.size() - 1);
        ((XTabLayout) findViewById(R.id.tab_msg)).setupWithViewPager(vpMsg);
        setOperationText("清空", v -> {
            // The shown tab's index plus 1 is its message type, e.g. tab 2 clears type 3.
            int current = vpMsg.getCurrentItem();
            ((MineMsgFragment) fragments.get(current)).clearMessages(current + 1);
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    /**
     * index must be 0 to 2; a larger index throws ArrayIndexOutOfBoundsException.
     */
    public void setPageNum(int index, int pageNum) {
        pageNums[index] = pageNum;
    }
}
