/*
 * Lets the user pick a document from external storage and hands its path back to the caller.
 * initData wires the list to the adapter and starts a thread that queries MediaStore for paths
 * ending in the given suffixes. That thread turns each path into a FileNameBean row and posts the
 * rows to handler. On the main thread, handler appends them to fileNames, the same list the
 * adapter shows, or hides the list when none were found. A row tap returns its path with result
 * code 900 and closes the screen.
 */
package com.project.courses.student.activity.file;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.project.base.base.BaseActivity;
import com.project.base.utils.AppUtil;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.student.activity.job.CourseJobActivity;
import com.project.courses.student.adapter.SelectFileAdapter;
import com.project.courses.student.bean.FileNameBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectFileListActivity extends BaseActivity {

    @BindView(R2.id.recycler)
    public RecyclerView recycler;

    public SelectFileAdapter adapter;

    public List<FileNameBean> fileNames = new ArrayList<>();

    public List<String> filePaths = new ArrayList<>();


    @Override
    public void initView() {
        setTitleText("选择文件");
    }


    /**
     * 查询指定类型的文件
     * 使用时传入要扫描的类型就行
     * 建议放到线程中执行
     */
    public void getSpecificTypeOfFile(Context context, String[] suffixs) {//传入的是文件后缀名的字符串数组
        //选择的列属性
        String[] projection = new String[]{
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.TITLE
        };
        //构造查询条件,LIKE用于配置模糊查询
        //_data LIKE '%doc' OR _data LIKE '%pdf'
        StringBuilder selection = new StringBuilder();
        for (int i = 0; i < suffixs.length; i++) {
            if (i != 0) {
                selection.append(" OR ");
            }
            selection.append(MediaStore.Files.FileColumns.DATA).append(" LIKE '%").append(suffixs[i]).append("'");
        }
        // Rows come back sorted by modification time, oldest first, since no direction is given
        // and ascending is the default.
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Files.getContentUri("external"),
                projection,
                selection.toString(),
                null,
                MediaStore.Files.FileColumns.DATE_MODIFIED
        );
        //判断返回值是否为空
        if (cursor == null) {
            // With no cursor filePaths stays empty, so the thread posts an empty list and the
            // handler hides the list.
            return;
        }
        //遍历
        if (cursor.moveToLast()) {
            // Walking from the last row back to the first puts the newest files first in
            // filePaths.
            do {
                // Column 0 is DATA, the full path, because of the order of the projection.
                String path = cursor.getString(0);

                // Paths are appended, not replaced, so each call adds to whatever earlier calls
                // found.
                filePaths.add(path);
            } while (cursor.moveToPrevious());
        }
        cursor.close();
    }

    /**
     * Created without a looper argument, the handler belongs to the thread building the activity,
     * which is the main thread, so handleMessage may touch views.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                fileNames.addAll((List<FileNameBean>) msg.obj);
                refreshUI(true);
                // Checked after the append, so an empty scan hides the RecyclerView instead of
                // showing a blank list.
                if (fileNames.size() == 0) {
                    recycler.setVisibility(View.GONE);
                } else adapter.setList(fileNames);
            }

        }
    };

    @Override
    public void initData() {
        //指定扫描的文件类型
        String[] suffixs = new String[]{
                "doc", "pdf", "ppt", "xls", "pptx", "docx", "xlsx", "txt"
        };

        adapter = new SelectFileAdapter(R.layout.course_item_file_text, fileNames);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);

        new Thread(() -> {
            getSpecificTypeOfFile(this, suffixs);
            List<FileNameBean> scanned = new ArrayList<>();
            for (int i = 0; i < filePaths.size(); i++) {
                File file = new File(filePaths.get(i));
                FileNameBean fileNameBean = new FileNameBean();
                // fileNames starts empty, so the id equals the row's position in the adapter.
                fileNameBean.setId(i);
                fileNameBean.setFileName(file.getName());
                fileNameBean.setPath(file.getAbsolutePath());
                fileNameBean.setSize(AppUtil.formatSize(file.length()));
                // The rows are collected here and moved into fileNames on the UI thread when the
                // message below arrives.
                scanned.add(fileNameBean);
            }
            Message message = new Message();
            message.what = 1;
            message.obj = scanned;
            handler.sendMessage(message);
        }).start();
    }

    @Override
    public void initListener() {
        // position indexes fileNames directly, which works because the adapter was built on that
        // very list.
        adapter.setOnItemClickListener((adapter, view, position) -> {//item点击
            Intent intent = new Intent(this, CourseJobActivity.class);
            intent.putExtra("path", fileNames.get(position).getPath());
            setResult(900, intent);
            finish();
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.course_activity_select_file_list;
    }
}
