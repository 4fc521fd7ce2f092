/*
 * Lists the topics the user follows, with AttenTopicVM supplying the data and
 * TopicAttentionAdapter the rows. initData observes the view model and replaces the whole list on
 * each result. A row tap opens CircleTopicDetailsActivity with that row's id and title.
 */
package com.project.circles.topic.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.base.base.BaseActivity;
import com.project.base.bean.TeacherInfoList;
import com.project.circles.R;
import com.project.circles.adapter.TopicAttentionAdapter;
import com.project.circles.model.AttenTopicVM;

import java.util.ArrayList;
import java.util.List;

/** The topics I follow; a row opens the topic. */
public class CircleAttentionTopic extends BaseActivity<AttenTopicVM> {
    /**
     * The same list backs the adapter and the click lookup, so a position matches the row shown.
     */
    private final List<TeacherInfoList> topics = new ArrayList<>();
    private TopicAttentionAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.circle_activity_event_list;
    }

    @Override
    public void initView() {
        setTitleText("我关注的话题");
        // The start button of the shared list layout is hidden here.
        findViewById(R.id.tv_start).setVisibility(android.view.View.GONE);
        RecyclerView rv = findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TopicAttentionAdapter(R.layout.circle_item_topic_find, topics);
        rv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Each result replaces the list, and a null result empties it.
        viewModel.getLiveData().observe(this, list -> {
            refreshUI(true);
            topics.clear();
            if (list != null) topics.addAll(list);
            adapter.setList(topics);
        });
        // Loaded once with 1 as the first argument; there is no load-more here.
        viewModel.loadData(1, this);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, CircleTopicDetailsActivity.class)
                .putExtra("id", topics.get(position).getId())
                .putExtra("name", topics.get(position).getTitle())));
    }
}
