/*
 * Shows the files of one download folder as a list, merged with rows for downloads tracked in
 * MyFileDownLoadUtil.downloadTasks, and lets the user open rows and, in edit mode, select and
 * delete them. initView reads the folder name and record id from the intent, builds the folder
 * path and adapter, then calls setupFileList. That method lists the folder as finished rows,
 * registers a receiver whose broadcasts rebuild the task rows, and starts a thread that decrypts
 * the files and posts each success to uiHandler, which deletes the encrypted copy and its row.
 * fileBeans is the one list every step edits and hands to the adapter.
 */
package com.project.courses.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.project.base.activity.EditableActivity;
import com.project.base.adapter.EditableAdapter;
import com.project.base.bean.FileBean;
import com.project.base.constants.ALYConstants;
import com.project.base.utils.AppUtil;
import com.project.base.utils.NetUtil;
import com.project.base.utils.OpenFileUtil;
import com.project.courses.R;
import com.project.courses.R2;
import com.project.courses.adapter.FileCatchAdapter;
import com.project.courses.bean.FileCatchBean;
import com.project.courses.bean.FileInfo;
import com.project.courses.utils.MyFileDownLoadUtil;

import app.crypto.FileEncryptor;
import com.liulishuo.filedownloader.BaseDownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public class FileCatchActivity extends EditableActivity {

    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R2.id.ll_recycler)
    public LinearLayout ll_recycler;

    /**
     * Set in initView from the "name" and "id" extras; folderPath is DOWNLOAD_DIR plus the folder
     * name, and recordId must parse as a long once the folder is emptied.
     */
    public String folderName;
    public String folderPath;
    public String recordId;

    public FileCatchAdapter adapter;
    public List<FileCatchBean> fileBeans = new ArrayList<>();
    public List<String> activeNames = new ArrayList<>();
    public MyFileDownLoadUtil.FileDownloadReceiver downloadReceiver;
    /**
     * Entry names read from the folder; their order gives the initial rows the ids 1, 2, 3 and so
     * on.
     */
    public List<String> fileNames = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.course_activity_file_catch;
    }

    @Override
    public void initListener() {

        // Adapter edit-mode events drive the EditableActivity state: the selected count, select
        // all, leaving edit mode after a delete-all, and clearing the selection.
        adapter.setOnEventListener(
                new EditableAdapter.OnEventListener() {
                    @Override
                    public void onSelectionCountChanged(int count) {
                        updateSelectedCount(count);
                    }

                    @Override
                    public void onAllSelected() {
                        selectAll();
                    }

                    @Override
                    public void onDeleteAll() {
                        exitEditMode();
                    }

                    @Override
                    public void onAllUnselected() {
                        clearSelectionState();
                    }
                });
        // 设置列表点击事件
        adapter.setOnItemClickListener(
                (position, object) -> {
                    // position indexes fileBeans, the same list given to the adapter, so the
                    // opened path is folderPath plus that row's name.
                    OpenFileUtil.openFile(FileCatchActivity.this, folderPath+ File.separator + fileBeans.get(position).getName());
                });
    }

    @Override
    public void initView() {
        folderName = getIntent().getStringExtra("name");
        recordId = getIntent().getStringExtra("id");

        setTitleText(folderName);
        setOperationText("管理", manageClickListener);
        folderPath = ALYConstants.DOWNLOAD_DIR + File.separator + folderName ;
        // The adapter gets fileBeans and the folder path before setupFileList fills the list; rows
        // appear once setupFileList calls setList.
        adapter = new FileCatchAdapter(this, fileBeans, folderPath);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        setupFileList();
    }

    @Override
    public void initData() {

    }

    public boolean useEventBus() {
        return false;
    }

    @Override
    public void deleteSelected() {
        //删除选中文件
        if (adapter != null) {
            adapter.deleteSelected();
        }
        // 重置已选数量为 0
        updateSelectedCount(0);
        // When the last row is gone, the whole folder is removed from disk and the LitePal
        // FileBean with id recordId is deleted; Long.parseLong throws NumberFormatException if the
        // id extra is not a decimal number.
        if (adapter.getItemCount() == 0) {
            ll_recycler.setVisibility(View.GONE);
            AppUtil.deleteFile(new File(ALYConstants.DOWNLOAD_DIR + File.separator + folderName));
            LitePal.delete(FileBean.class, Long.parseLong(recordId));
        }
    }

    @Override
    public void onSelectAllClick() {
        super.onSelectAllClick();
        if (adapter != null) {
            adapter.selectAll();
        }
    }
    @Override
    public void deselectAll() {
        super.deselectAll();
        if (adapter != null) {
            adapter.deselectAll();
        }
    }

    @Override
    public void enterEditMode() {
        // Each edit-mode override updates the base class state first and then mirrors it on the
        // adapter.
        super.enterEditMode();
        if (adapter != null) {
            adapter.setEditMode(true);
        }
    }
    @Override
    public void exitEditMode() {
        super.exitEditMode();
        if (adapter != null) {
            adapter.setEditMode(false);
        }
    }

    @Override
    public void onDestroy() {
        //注销广播
        downloadReceiver.unregister(this);
        super.onDestroy();
    }

    private void setupFileList() {
        // If the downloader service is not connected, it is bound with an empty callback, all
        // tasks are paused, their stored task data is cleared and the library's UI post interval
        // is set to 500 ms.
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().bindService(
                    () -> {

                                    });
            FileDownloader.getImpl().pauseAll();
            FileDownloader.getImpl().clearAllTaskData();
            FileDownloader.setGlobalPost2UIInterval(500);
        }
        downloadReceiver = new MyFileDownLoadUtil.FileDownloadReceiver() {
            @Override
            public void handleIntent(Context context, Intent intent) {
                super.handleIntent(context, intent);
                if(intent != null){
                    FileInfo info = (FileInfo) intent.getSerializableExtra("com.project.courses.utils.MyFileDownLoadUtil.info");
                    // Status -3 is the downloader's completed state; once the name leaves
                    // downloadTasks, later refreshes no longer replace that row.
                    if (info.getStatus() == -3){
                        //下载完成后从任务清单中移除
                        MyFileDownLoadUtil.downloadTasks.remove(info.getFileName());
                    }

                    // loadDownloadTasks replaces the rows of the current tasks, so each broadcast
                    // refreshes them instead of adding them again.
                    loadDownloadTasks();
                    adapter.setList(fileBeans);
                }
            }
        };
        downloadReceiver.register(this);
        //如果网络不可用
        if (!NetUtil.isNetworkAvailable()){
            ToastUtils.showShort("当前网络不可用");
        }
        File file = new File(folderPath);
        // 目录目录下所有文件
        if (file.exists() && file.isDirectory()) {
            fileNames.addAll(Arrays.asList(file.list()));
        }
        // 得到目录中的文件
        for (int i = 0; i < fileNames.size(); i++) {
            FileCatchBean fileBean = new FileCatchBean();
            // Each folder entry becomes a finished row with percent 100 and status -3, which is
            // the status the decrypt loop below looks for.
            fileBean.setId(i+1);
            fileBean.setName(fileNames.get(i));
            fileBean.setPercent(100);
            fileBean.setStatus((byte) -3);
            fileBeans.add(fileBean);
        }
        // 后台解密文件，每处理一个就通知主线程
        List<FileCatchBean> pending = new ArrayList<>(fileBeans);
        new Thread(
                () -> {
                // Runs on a background thread over a copy of the rows taken before it starts; the
                // row itself is posted so the handler can find it in the current list.
                for (int i = 0; i < pending.size(); i++) {
                   if (pending.get(i).getStatus() == -3){
                    String name = pending.get(i).getName();
                    // Both spellings map to the same pair of paths: a name "encryptA.pdf" or
                    // "A.pdf" reads folderPath/encryptA.pdf and writes folderPath/A.pdf.
                    boolean prefixed = name.startsWith("encrypt");
                    if (!FileEncryptor.decryptFile(folderPath + File.separator + (prefixed ? name : "encrypt" + name),
                            folderPath + File.separator  + (prefixed ? name.substring("encrypt".length()) : name))) {
                        // Not decrypted: nothing is posted, so the encrypted copy is kept.
                        continue;
                    }
                       Message message = uiHandler.obtainMessage();
                       // The row is posted; the handler looks it up in the current list before
                       // using it.
                       message.obj = pending.get(i);
                       uiHandler.sendMessage(message);
                   }

                }}).start();
        // The rows are shown here, before any decrypt message can run on the main looper; an empty
        // folder hides the list container.
        adapter.setList(fileBeans);
        if (fileBeans.size() == 0){
            ll_recycler.setVisibility(View.GONE);
        }else{
            ll_recycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For every entry of the shared downloadTasks map, any row with the same name is dropped and a
     * fresh one appended: a name present both on disk and as a task, say "A.pdf", ends as one row
     * at the end with the task's id, status and speed in the percent field.
     */
    private void loadDownloadTasks() {
        //记录现有任务
        activeNames.clear();
        HashMap<String, BaseDownloadTask> map = MyFileDownLoadUtil.downloadTasks;
        for (String key : map.keySet()){
            BaseDownloadTask task = map.get(key);
            if (task.getStatus() != -3){
                activeNames.add(key);
             }
            // Walking j downward lets remove(j) run without skipping the row that slides into
            // index j, and every row with that name is dropped, not only the first.
            for (int j = fileBeans.size() - 1; j >= 0; j--) {
                if (key.equals(fileBeans.get(j).getName())) {
                    fileBeans.remove(j);
                }
            }
            FileCatchBean fileBean = new FileCatchBean();
            fileBean.setId(task.getId());
            fileBean.setName(key);
            fileBean.setPercent(task.getSpeed());
            fileBean.setStatus(task.getStatus());
            fileBeans.add(fileBean);
        }
    }

    /**
     * Bound to the main looper, so row removal and adapter updates for the decrypt thread happen
     * on the UI thread.
     */
    public Handler uiHandler =
        new Handler(Looper.getMainLooper()) {
          @Override
          public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int i = fileBeans.indexOf((FileCatchBean) msg.obj);
            // Only rows whose name contains "encrypt" are removed, together with their encrypted
            // file, since the decrypted copy has already been written; a posted plain-name row
            // changes nothing, and i is -1 when the row is no longer in fileBeans.
            if ( i >= 0 && fileBeans.get(i).getName().contains("encrypt")) {
              OpenFileUtil.deleteFile(folderPath + File.separator + fileBeans.get(i).getName());
              // The row is looked up again in the current list, so earlier removals do not shift
              // it.
              fileBeans.remove(i);
              adapter.setList(fileBeans);
            }
          }
        };
}
