/*
 * Lets the user pick one department from an organization's tree and hands the choice back to the
 * screen that opened it. initView reads the root id, an optional title and the organization id
 * from the launching intent, then attaches a NodeTreeAdapter to the recycler. initData fetches
 * that root's department tree, flattens it into the shared nodes list, and keeps only what
 * NodeHelper.sortNodes returns. A tap on a department's text returns its name and id and closes
 * the screen. initListener uses the adapter, so initView must run before it.
 */
package com.project.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.widgets.expendlist.Dept;
import com.project.base.widgets.expendlist.Node;
import com.project.base.widgets.expendlist.NodeHelper;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.adapter.NodeTreeAdapter;

import java.util.LinkedList;
import java.util.List;

public class DeparmentActivity extends BaseActivity {

    @BindView(R2.id.recycler)
    public RecyclerView recycler;
    @BindView(R2.id.empty_view)
    public LinearLayout empty_view;

    public NodeTreeAdapter adapter;
    public String zuzhiId;
    public String organizationId;
    /**
     * The adapter is built on this same list instance, so later changes to its contents are what
     * the adapter displays.
     */
    public LinkedList<Node> nodes = new LinkedList();
    /**
     * Keeps the raw nested tree from the response, while nodes holds the flattened copies.
     */
    public LinkedList<Dept> depts = new LinkedList();
    public String title;

    /**
     * Only holds the most recent copy made while flattening.
     */
    public Dept currentDept;

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_deparment;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void initView() {
        setTitleText("选择部门");
        // zuzhiId is sent as the "rootid" request parameter, so it selects which subtree the
        // server returns.
        zuzhiId = getIntent().getStringExtra("zuzhiId");
        title = getIntent().getStringExtra("name");
        organizationId = getIntent().getStringExtra("organizationid");
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        }
        adapter = new NodeTreeAdapter(R.layout.mine_item_depertment, nodes, organizationId, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);

    }

    @Override
    public void initData() {
        OkGo.<LzyResponse<List<Dept>>>get(UrlPaths.getCOrganization)
                .tag(this)
                .params("rootid", zuzhiId)
                .execute(new JsonCallback<LzyResponse<List<Dept>>>(this) {


                    @Override
                    public void onSuccess(Response<LzyResponse<List<Dept>>> response) {
                        refreshUI(true);
                        // A null or empty list shows the empty view in place of the recycler, and
                        // nodes stays untouched.
                        if (response.body().data == null || response.body().data.size() == 0) {
                            recycler.setVisibility(View.GONE);
                            empty_view.setVisibility(View.VISIBLE);
                        } else {
                            recycler.setVisibility(View.VISIBLE);
                            empty_view.setVisibility(View.GONE);
                            depts.addAll(response.body().data);
                            // Flattening must come first, since sortNodes works on the flat list
                            // and reads the hierarchy from each node's parent id.
                            flattenDepartments(depts);
                            // The list starts with the roots only; expanding a node inserts its children.
                            List<Node> roots = NodeHelper.sortNodes(nodes);
                            nodes.clear();
                            nodes.addAll(roots);
                            adapter.replaceData(nodes);
                        }

                    }
                });
    }


    // Recursively adds every department and its sub-departments to the flat node list
    public void flattenDepartments(List<Dept> depts) {
        // A null child list ends the recursion for that branch.
        if (depts != null) {
            for (int i = 0; i < depts.size(); i++) {
                // The copy keeps only id, parent id and name, so the tree survives only through
                // parent ids; a root A with child B yields nodes [A, B] in depth-first order.
                currentDept = new Dept(depts.get(i).getId(), depts.get(i).getParentId(), depts.get(i).getName());
                nodes.add(currentDept);
                flattenDepartments(depts.get(i).getcOrganizationList());
            }
        }
    }


    @Override
    public void initListener() {
        adapter.setOnTextItemListener(new NodeTreeAdapter.OnTextItemListener() {
            @Override
            public void onTextItemClick(final TextView view, final Dept msg) {
                // The highlight is applied just before the screen closes.
                view.setTextColor(getResources().getColor(R.color.ThemeColor));
                Intent data=new Intent();
                data.putExtra("departmentName",msg.getName());
                data.putExtra("departmentId",msg.getId()+"");
                // Result code 10; the id is turned into a string by concatenation, so the caller
                // reads both extras as strings.
                setResult(10,data);
                finish();
            }
        });
    }

}
