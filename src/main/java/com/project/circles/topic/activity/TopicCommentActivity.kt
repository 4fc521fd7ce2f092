/*
 * Composes a reply to a topic, or edits an existing reply when started with isEdit=1, made of
 * text, an anonymity flag and picked images. Intent extras are read in initView, and initData then
 * loads the existing reply in edit mode to fill in its text, flag and remote image URLs.
 * imagePaths is the shared list behind the photo grid: entries containing "http" are already on
 * the server, and the others are local compressed files. Publishing passes the text through
 * getCntScanEnd, and submitComment then uploads any local files, joins the resulting URLs into
 * picPaths and either posts the reply or ends through finishSubmit.
 */
package com.project.circles.topic.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import butterknife.OnClick
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.PictureFileUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.project.base.base.BaseActivity
import com.project.base.config.UrlPaths
import com.project.base.core.callback.JsonCallback
import com.project.base.core.model.LzyResponse
import com.project.base.core.utils.HttpManager
import com.project.base.utils.AppUtil
import app.countdown.UserPrefs
import app.ui.dialog.LoadingDialog
import com.project.circles.R
import com.project.circles.adapter.CircleAddPhotoAdapter
import com.project.circles.bean.TopicBean
import com.project.circles.model.TopicDetailsVM
import kotlinx.android.synthetic.main.circle_activity_topic_comment.*
import java.io.File
import org.json.JSONObject

class TopicCommentActivity : BaseActivity<TopicDetailsVM>(), View.OnClickListener {

    /**
     * Read from the "topicid" extra. It is sent as dtHtId when posting and as id when loading a
     * reply for editing.
     */
    var topicId = 0 //帖子ID
    /**
     * Only the value 1 is checked in submitComment and initData, while uploadImages treats any
     * non-zero value as edit mode.
     */
    var edit = 0//是否是编辑评论状态
    private var userId = 0//帖子作者ID
    /**
     * Sent as "cryptonym": 1 means anonymous and 0 means not, and it also sets the activated state
     * of icon_niming.
     */
    var cryptonymFlag = 0//是否匿名

    /**
     * Flipped in onClick, which then derives cryptonymFlag from it.
     */
    var anonymous = false

    /**
     * Comma-joined image URLs sent as dtHtPlPic. It stays null until loadComment or joinImagePaths
     * sets it, so a new reply without images sends null.
     */
    var picPaths: String? = null

    /**
     * Media picked in the latest gallery session. It is handed back to the selector so that
     * earlier picks show as already selected.
     */
    var selectList = mutableListOf<LocalMedia>()
    /**
     * Paths shown in the grid, in display order. The delete listener removes entries by the grid
     * position.
     */
    val imagePaths = mutableListOf<String>()
    /**
     * Filled in uploadImages, with remote paths first and then the newly uploaded URLs.
     */
    var editImgList = mutableListOf<String>() //编辑状态的原有图片

    private lateinit var adapter: CircleAddPhotoAdapter
    private lateinit var dialog: LoadingDialog

    override fun getLayoutId(): Int {
        return R.layout.circle_activity_topic_comment
    }

    override fun initView() {
        setTitleText("发布帖子")
        topicId = intent.getIntExtra("topicid", 0)
        edit = intent.getIntExtra("isEdit", 0)
        userId = intent.getIntExtra("userid", 0)
        setOperationText("发布", R.color.ThemeColor) {

            // With empty text, the reply is submitted at once. Otherwise, submitComment runs only
            // as the callback passed to getCntScanEnd.
            if (TextUtils.isEmpty(edittext.text.toString()))
                submitComment()
            else
                getCntScanEnd(edittext.text.toString()) {
                    submitComment()
                }
        }

        iv_add_banner.setOnClickListener(this)
        ll_niming.setOnClickListener(this)
    }

    /**
     * 添加一次评论
     */
    private fun submitComment() {
        // Returns before any dialog is shown or any request is made when taps come too quickly.
        if (AppUtil.isFastClick()) return

        // Points and a push message are sent only when the replier is not the topic author. The id
        // from the extra is compared as text with the stored user id.
        if (userId.toString() != UserPrefs.getUserId()) {
            BaseActivity.insertJiFen(UserPrefs.getUserId(), "发布动态（话题动态）")
            sendUMengMessage(UserPrefs.getUserId(), "参与的话题有新回复", "5", "", "", "", topicId.toString(), "", cryptonymFlag.toString(), "")
        }

        dialog = LoadingDialog.showLoading(this)

        // Only paths without "http" are collected for upload. For example, one remote URL and two
        // local paths give a list of two files.
        val files: MutableList<File> = ArrayList()
        for (i in imagePaths.indices) {
            if (!imagePaths[i].contains("http")) {
                files.add(File(imagePaths[i]))
            }
        }
        // With nothing to upload, edit mode joins the kept paths into picPaths and ends through
        // finishSubmit. A new reply posts straight away with picPaths as it stands.
        if (files.size == 0) {
            if (edit == 1) {//编辑的状态下直接提交
                joinImagePaths(imagePaths)

                finishSubmit()

            } else {
                postComment()
            }
        } else {
            uploadImages(files)
        }

    }

    /**
     * 回复帖子
     */
    private fun postComment() {
        val map = mutableMapOf<String, Any?>()
        map["dtHtId"] = topicId.toString()
        map["userId"] = UserPrefs.getUserId()
        // In the upload path, joinImagePaths fills picPaths before this method is called.
        map["dtHtPlPic"] = picPaths
        map["dtHtPlDesc"] = edittext.text.toString()
        map["cryptonym"] = cryptonymFlag.toString()

        val jsonObject = JSONObject(map)

        HttpManager.getInstance().postRequestUpJson(UrlPaths.addQzDtHtPl, this, jsonObject.toString(),
                object : JsonCallback<LzyResponse<Int>>() {
                    override fun onSuccess(response: Response<LzyResponse<Int>>) {
                        // The progress dialog is dismissed on success or error here, so it must
                        // have been created in submitComment first.
                        ToastUtils.showShort("发布成功")
                        dialog.dismiss()
                        finish()
                    }

                    override fun onError(response: Response<LzyResponse<Int>>) {
                        refreshErrorUI(false, response)
                        dialog.dismiss()
                    }
                })
    }

    private fun loadComment() {
        val map = mutableMapOf<String, Any?>()
        map["id"] = topicId.toString()
        val jsonObject = JSONObject(map)

        HttpManager.getInstance().postRequestUpJson(UrlPaths.selectHtCommentPl, this, jsonObject.toString(),
                object : JsonCallback<LzyResponse<TopicBean>>() {
                    override fun onSuccess(response: Response<LzyResponse<TopicBean>>) {
                        // Data is only prefilled when the server returns a reply. Otherwise the
                        // form stays empty.
                        if (response.body().data != null) {//回显

                            val data = response.body().data

                            edittext.setText(data!!.dtHtPlDesc)

                            cryptonymFlag = data.cryptonym


                            icon_niming.isActivated = cryptonymFlag == 1

                            if (!TextUtils.isEmpty(data.dtHtPlPic)) {
                                picPaths = data.dtHtPlPic
                                // Splitting "u1,u2" gives two remote entries appended to
                                // imagePaths. They show in the grid, and submitComment does not
                                // upload them again.
                                var arr = picPaths!!.split(",".toRegex()).toTypedArray()

                                imagePaths.addAll(arr)

                                if (imagePaths.size != 0) {
                                    adapter.setPhotos(imagePaths)
                                    rv_recycler.visibility = View.VISIBLE
                                    iv_add_banner.visibility = View.GONE
                                }
                            }
                        }
                    }
                })
    }

    /**
     * 图片选择
     */
    private fun openGallery() {
        // Passing selectList makes the picker open with the previous picks already selected, up to
        // nine per session.
        PictureSelector.create(this@TopicCommentActivity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .selectionMedia(selectList)
                .enableCrop(false) // 是否裁剪 true or false
                .freeStyleCropEnabled(true) // 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(true) // 是否圆形裁剪 true or false
                .compress(true) // 是否压缩 true or false
                .previewImage(true) // 是否可预览图片 true or false
                .isCamera(true)
                .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true) // 裁剪是否可放大缩小图片 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing result leaves the current images unchanged.
        if (resultCode == RESULT_OK && data != null) {

            if (requestCode == PictureConfig.CHOOSE_REQUEST) {

                // A new selection replaces the shown local images; remote ones loaded in edit mode
                // stay, for the upload callback to put before the new URLs.
                if (selectList.size != 0) {
                    selectList.clear()
                }
                if (imagePaths.size != 0) {
                    imagePaths.removeAll { !it.contains("http") }
                }
                selectList = PictureSelector.obtainMultipleResult(data)
                rv_recycler.visibility = View.VISIBLE
                iv_add_banner.visibility = View.GONE

                for (bean in selectList) {
                    // compressPath is used because compress(true) is set in openGallery.
                    imagePaths.add(bean.compressPath)
                }
                adapter.setPhotos(imagePaths)
            }
        }
    }

    override fun initData() {

        // initListener registers listeners on this adapter, so it depends on initData having run
        // first.
        adapter = CircleAddPhotoAdapter()
        val layoutManager = GridLayoutManager(this, 3)
        rv_recycler.run {
            this.layoutManager = layoutManager
            this.adapter = this@TopicCommentActivity.adapter
        }

        // Existing content is fetched only in edit mode.
        if (edit == 1) loadComment()

    }

    @OnClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_niming -> {
                anonymous = !anonymous

                if (anonymous) {
                    icon_niming.isActivated = true
                    cryptonymFlag = 1
                } else {
                    icon_niming.isActivated = false
                    cryptonymFlag = 0
                }
            }

            R.id.iv_add_banner -> openGallery()
        }
    }

    /**
     * 图片上传
     */
    private fun uploadImages(files: List<File>) {
        // All local files are sent in one multipart request under the "file" field. The data in
        // the reply is read as the list of stored URLs.
        OkGo.post<Any>(UrlPaths.uploadFile)
                .tag(this)
                .addFileParams("file", files)
                .execute(object : JsonCallback<Any?>() {
                    override fun onError(response: Response<Any?>) {
                        refreshErrorUI(false, response)
                        dialog.dismiss()
                    }

                    override fun onSuccess(response: Response<Any?>) {
                        // The untyped body is cast to LzyResponse by hand, and its data is cast to
                        // a list.
                        val response1 = response.body() as LzyResponse<*>?
                        val data = response1?.data as List<*>?
                        if (data!!.isEmpty()) return
                        // The selector's cached compressed copies are cleared only after an upload
                        // succeeds.
                        PictureFileUtils.deleteCacheDirFile(this@TopicCommentActivity)
                        val body = response.body() as LzyResponse<*>

                        // Remote URLs come first and the new ones follow. For example, remote r1
                        // plus uploaded n1 and n2 are joined as "r1,n1,n2".
                        if (edit != 0) {//如果是编辑模式则将原有的图片加入
                            for (i in imagePaths.indices) {
                                if (imagePaths[i].contains("http")) {
                                    editImgList.add(imagePaths[i])
                                }
                            }
                            editImgList.addAll(body.data as MutableCollection<String>)

                            joinImagePaths(editImgList)

                        } else {
                            joinImagePaths(body.data as List<String>)
                        }

                        if (edit != 0) { //如果是编辑模式直接提交
                            finishSubmit()
                        } else {
                            postComment()
                        }

                    }
                })
    }

    private fun finishSubmit() {

    }

    /**
     * 拼接图片地址
     */
    private fun joinImagePaths(param: List<String>) {
        // Joins the paths with commas and no trailing comma, so [a, b, c] becomes "a,b,c" and an
        // empty list gives "".
        val sb = StringBuilder()
        var isFirst = true
        for (path in param) {
            if (isFirst) {
                isFirst = false
            } else {
                sb.append(",")
            }
            sb.append(path)
        }
        // The Kotlin literal "\\\\" is the regex \\, which matches one backslash, so each
        // backslash in the joined paths becomes a forward slash.
        picPaths = sb.toString().replace("\\\\".toRegex(), "/")
    }

    override fun initListener() {
        adapter.setAddListener(object : CircleAddPhotoAdapter.AddListener {
            override fun onAdd() {
                // The count includes remote images kept in edit mode, not just new picks.
                if (imagePaths.size > 9) {
                    ToastUtils.showShort("图片最多添加9张!")
                } else {
                    openGallery()
                }

            }
        })

        adapter.setDeleteListener(object : CircleAddPhotoAdapter.DeleteListener {
            override fun onDelete(i: Int) {

                // selectList is trimmed only when it has an entry at this index, while imagePaths
                // always loses the entry.
                if (selectList.size != 0 && selectList.size > i) {
                    selectList.removeAt(i)
                }
                imagePaths.removeAt(i)
                adapter.notifyDataSetChanged()

                // The grid shows while any image remains; otherwise the add button comes back.
                if (imagePaths.size == 0) {
                    rv_recycler.visibility = View.GONE
                    iv_add_banner.visibility = View.VISIBLE
                } else {
                    rv_recycler.visibility = View.VISIBLE
                    iv_add_banner.visibility = View.GONE

                }
            }
        })

    }


    fun isTransparentStatusBar(): Boolean {
        return false
    }

}
