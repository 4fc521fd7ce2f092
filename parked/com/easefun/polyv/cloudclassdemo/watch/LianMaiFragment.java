/*
 * Shows the link-mic state of a live class and the list of users who have joined it. loadDataAhead
 * inflates the link-mic view stub and hands it to the player helper, then subscribes to teacher
 * status on the Rx bus to switch between the open and closed layouts. It also listens to chat
 * socket events to update the label, show or hide the grid and call button, and record the session
 * and room ids. After each socket event it queries the join status and rebuilds the shared list
 * that the adapter displays. onDestroy tears down the link-mic wrapper and removes the event
 * handler registered on load.
 */
package com.easefun.polyv.cloudclassdemo.watch;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.easefun.polyv.businesssdk.model.link.PolyvJoinInfoEvent;
import com.easefun.polyv.cloudclass.chat.PolyvChatManager;
import com.easefun.polyv.cloudclass.chat.PolyvNewMessageListener;
import com.easefun.polyv.cloudclass.chat.event.PolyvEventHelper;
import com.easefun.polyv.cloudclass.chat.event.PolyvLoginEvent;
import com.easefun.polyv.cloudclass.model.PolyvSocketSliceIdVO;
import com.easefun.polyv.cloudclass.model.PolyvTeacherStatusInfo;
import com.easefun.polyv.cloudclass.video.PolyvCloudClassVideoView;
import com.easefun.polyv.cloudclassdemo.R;
import com.easefun.polyv.cloudclassdemo.watch.linkMic.widget.PolyvLinkMicParent;
import com.easefun.polyv.cloudclassdemo.watch.player.live.PolyvCloudClassVideoHelper;
import com.easefun.polyv.commonui.base.PolyvBaseFragment;
import com.easefun.polyv.commonui.utils.PolyvSingleRelayBus;
import com.easefun.polyv.foundationsdk.log.PolyvCommonLog;
import com.easefun.polyv.foundationsdk.net.PolyvrResponseCallback;
import com.easefun.polyv.foundationsdk.rx.PolyvRxBus;
import com.easefun.polyv.foundationsdk.utils.PolyvGsonUtil;
import com.easefun.polyv.linkmic.PolyvLinkMicAGEventHandler;
import com.easefun.polyv.linkmic.PolyvLinkMicWrapper;
import com.easefun.polyv.linkmic.model.PolyvLinkMicJoinStatus;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class LianMaiFragment extends PolyvBaseFragment {

    public RecyclerView recyclerView;
    public LinkMicAdapter adapter;

    public PolyvCloudClassVideoHelper livePlayerHelper;
    public CompositeDisposable compositeDisposable;
    public boolean isParticipant;
    public PolyvLinkMicParent linkMicParent;
    public ViewStub linkMicStub;
    public ViewGroup linkMicStubView;
    public TextView tv_lianmai;
    public ImageView iv_link;
    public RelativeLayout ll_yes_lianmai;
    public LinearLayout ll_no_lianman;
    /**
     * Compared with login ids from socket events and with user ids in the join list, to pick out
     * the viewer's own entry.
     */
    public String appUserId;
    /**
     * Set from onSliceID events; passed to getLinkStatus, and stays null until such an event
     * arrives.
     */
    public String sessionId;
    /**
     * Set from LOGIN events; passed to getLinkStatus, and stays null until then.
     */
    public String roomId;
    /**
     * Assigned only when an openCallLinkMic status arrives; until then no "video" or "audio"
     * branch matches, so the label texts below are not changed.
     */
    public String type;
    /**
     * Registered in loadDataAhead and removed in onDestroy. Only a successful channel join acts,
     * by switching the label to the in-call text for the current type; the other callbacks do
     * nothing.
     */
    public PolyvLinkMicAGEventHandler polyvLinkMicAGEventHandler = new PolyvLinkMicAGEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            if ("video".equals(type)) {
                tv_lianmai.setText("与讲师连接视频中");
            } else if("audio".equals(type)) {
                tv_lianmai.setText("与讲师连麦中");
            }
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {

        }

        @Override
        public void onUserOffline(int uid, int reason) {

        }

        @Override
        public void onUserMuteVideo(int uid, boolean muted) {

        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {

        }

        @Override
        public void onUserJoined(int uid, int elapsed) {

        }

        @Override
        public void onLeaveChannel() {

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Tears down the link-mic session bound to the view inflated from the stub, then clears
        // the relay bus and unregisters the handler added in loadDataAhead.
        PolyvLinkMicWrapper.getInstance().destroy(linkMicStubView);
        PolyvSingleRelayBus.clear();
        PolyvLinkMicWrapper.getInstance().removeEventHandler(polyvLinkMicAGEventHandler);

    }

    /**
     * The adapter is built with this same instance, so the rows are whatever this list holds when
     * the adapter is notified.
     */
    public List<LinkMicInfoBean> newjoinListids = new ArrayList<>();

    /**
     * The label view, helper and disposable container all come from the host; subscriptions made
     * here go into that container, so disposing it stops the teacher-status updates.
     */
    public LianMaiFragment(PolyvCloudClassVideoHelper livePlayerHelper, CompositeDisposable compositeDisposable, boolean isParticipant, TextView tv_lianmai, String appUserId) {
        this.livePlayerHelper = livePlayerHelper;
        this.compositeDisposable = compositeDisposable;
        this.isParticipant = isParticipant;
        this.tv_lianmai = tv_lianmai;
        this.appUserId = appUserId;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_lianmai;
    }

    @Override
    public void loadDataAhead() {

        // initView must run first: initialTeacherInfo and addListener use iv_link, and the bus and
        // socket callbacks use the layouts and grid it looks up.
        initView();
        initialLinkMic();
        loadDetailslianxian();
        initialTeacherInfo();
        PolyvLinkMicWrapper.getInstance().addEventHandler(polyvLinkMicAGEventHandler);
        addListener();

    }

    @Override
    public void loadDataDelay(boolean isFirstResume) {

    }

    private void addListener() {
        iv_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (newjoinListids.size() < 3 && "video".equals(type)) {
                    ToastUtils.d("已经到连麦上线人数上限!");
                }
                // The call button only asks the player helper for permissions; any actual joining
                // is left to the helper.
                if (livePlayerHelper != null) {
                    livePlayerHelper.requestPermission();
                }

            }
        });

        // The socket listener is added once here, after the click listener.
        addSocketListener();

    }

    private void addSocketListener() {
        PolyvChatManager.getInstance().addNewMessageListener(new PolyvNewMessageListener() {
            @Override
            public void onNewMessage(String message, String event) {
                // OPEN_MICROPHONE sets the icon and the "opened" label for the current type, just
                // as openCallLinkMic does in loadDetailslianxian, plus the text.
                if ("OPEN_MICROPHONE".equals(event)) {
                    if ("video".equals(type)) {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_camera);
                        tv_lianmai.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        tv_lianmai.setCompoundDrawablePadding(20);
                        tv_lianmai.setText("讲师已开启连接视频");
                    } else if ("audio".equals(type)) {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_audio_blue);
                        tv_lianmai.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        tv_lianmai.setCompoundDrawablePadding(20);
                        tv_lianmai.setText("讲师已开启连麦");
                    }
                } else if ("joinResponse".equals(event)) {
                    // A null login id is handled like the viewer's own join and also sets the
                    // in-call label; an id equal to appUserId only hides the grid and button; any
                    // other id changes nothing here.
                    String loginId = PolyvGsonUtil.fromJson(JoinBean.class, message).getUser().getLoginId();
                    if (loginId == null) {
                        recyclerView.setVisibility(View.GONE);
                        iv_link.setVisibility(View.GONE);
                        if ("video".equals(type)) {
                            tv_lianmai.setText("与讲师连接视频中");
                        } else if ("audio".equals(type)) {
                            tv_lianmai.setText("与讲师连麦中");
                        }


                    } else if (loginId.equals(appUserId)) {
                        recyclerView.setVisibility(View.GONE);
                        iv_link.setVisibility(View.GONE);
                    }
                } else if ("joinLeave".equals(event)) {
                    // Mirrors joinResponse: a null id restores the grid, the button and the
                    // "opened" label, while the viewer's own id restores only the grid and button.
                    String loginId = PolyvGsonUtil.fromJson(JoinBean.class, message).getUser().getLoginId();
                    if (loginId == null) {
                        recyclerView.setVisibility(View.VISIBLE);
                        iv_link.setVisibility(View.VISIBLE);
                        if ("video".equals(type)) {
                            tv_lianmai.setText("讲师已开启连接视频");
                        } else if ("audio".equals(type)) {
                            tv_lianmai.setText("讲师已开启连麦");
                        }

                    } else if (loginId.equals(appUserId)) {
                        recyclerView.setVisibility(View.VISIBLE);
                        iv_link.setVisibility(View.VISIBLE);
                    }
                } else if ("onSliceID".equals(event)) {
                    PolyvSocketSliceIdVO socketSliceIdVO = PolyvGsonUtil.fromJson(PolyvSocketSliceIdVO.class, message);
                    if (socketSliceIdVO != null && socketSliceIdVO.getData() != null) {
                        // Kept only when the parsed object and its data are present, so a
                        // malformed message leaves the previous session id.
                        sessionId = socketSliceIdVO.getData().getSessionId();
                    }
                } else if ("LOGIN".equals(event)) {
                    PolyvCommonLog.d("message", "receive login message:" + message);
                    PolyvLoginEvent loginEvent = PolyvEventHelper.getEventObject(PolyvLoginEvent.class, message, event);
                    if (loginEvent != null) {
                        roomId = loginEvent.getUser().getRoomId();
                        // Queries the join status as soon as the room id is known; the call after
                        // the chain then queries once more.
                        regsiterBeanListener();
                    }
                }

                // Runs after every event, related or not, so the grid is refreshed with the
                // current room and session ids on each socket message.
                regsiterBeanListener();
            }

            @Override
            public void onDestroy() {

            }
        });
    }


    /**
     * Rebuilds the shared list in place from the server's join list: teachers go to the front, the
     * viewer goes to index min(1, size), and all others are appended. For example, with the
     * incoming order teacher, B, viewer the list grows to [teacher], then [teacher, B], then
     * [teacher, viewer, B]. The final order depends on the incoming order.
     */
    private void initJoinDatas(PolyvLinkMicJoinStatus joinStatus) {
        if (joinStatus == null) {
            return;
        }
        List<PolyvJoinInfoEvent> joinListBeans = joinStatus.getJoinList();
        // Cleared rather than replaced, because the adapter holds a reference to this list.
        if (newjoinListids.size() != 0) {
            newjoinListids.clear();
        }
        for (int i = 0; i < joinListBeans.size(); i++) {
            if (joinListBeans.get(i).getUserType().equals("teacher")) {
                LinkMicInfoBean linkMicInfoBean = new LinkMicInfoBean();
                linkMicInfoBean.setUserId(joinListBeans.get(i).getUserId());
                linkMicInfoBean.setHeader(joinListBeans.get(i).getPic());
                linkMicInfoBean.setName(joinListBeans.get(i).getNick());
                newjoinListids.add(0, linkMicInfoBean);
            } else if (joinListBeans.get(i).getUserId().equals(appUserId)) {
                LinkMicInfoBean linkMicInfoBean = new LinkMicInfoBean();
                linkMicInfoBean.setUserId(joinListBeans.get(i).getUserId());
                linkMicInfoBean.setHeader(joinListBeans.get(i).getPic());
                linkMicInfoBean.setName(joinListBeans.get(i).getNick());
                // right after the teacher, or first if no one is in the list yet
                newjoinListids.add(Math.min(1, newjoinListids.size()), linkMicInfoBean);
            } else {
                LinkMicInfoBean linkMicInfoBean = new LinkMicInfoBean();
                linkMicInfoBean.setUserId(joinListBeans.get(i).getUserId());
                linkMicInfoBean.setHeader(joinListBeans.get(i).getPic());
                linkMicInfoBean.setName(joinListBeans.get(i).getNick());
                newjoinListids.add(linkMicInfoBean);
            }

        }
        // Passes the same list back, which mainly triggers a full redraw of the grid.
        adapter.setList(newjoinListids);
    }


    private void initView() {
        ll_yes_lianmai = (RelativeLayout) findViewById(R.id.ll_yes_lianmai);
        ll_no_lianman = (LinearLayout) findViewById(R.id.ll_no_lianman);
        iv_link = (ImageView) findViewById(R.id.iv_link);


        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Joined users are laid out four per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new LinkMicAdapter(getActivity(), newjoinListids);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Inflates the link-mic area from its stub and registers it with the player helper in both
     * directions, through addLinkMicLayout and addClassHelper.
     */
    private void initialLinkMic() {
        linkMicParent = new PolyvLinkMicParent();
        linkMicStub = (ViewStub) findViewById(R.id.polyv_normal_live_link_mic_stub);
        // A ViewStub can be inflated only once, so the inflated view is kept in the field and
        // reused if this runs again.
        if (linkMicStubView == null) {
            linkMicStubView = (ViewGroup) linkMicStub.inflate();
        }
        linkMicParent.initView(linkMicStubView, isParticipant);
        livePlayerHelper.addLinkMicLayout(linkMicParent);
        if (linkMicParent != null) {
            linkMicParent.addClassHelper(livePlayerHelper);
        }
    }

    private void initialTeacherInfo() {
        // Hands the call button to the player helper so the helper can drive it.
        livePlayerHelper.bindCallMicView(iv_link);
    }

    /**
     * Subscribes to teacher status events from the Rx bus and switches between the open and closed
     * link-mic layouts.
     */
    private void loadDetailslianxian() {
        compositeDisposable.add(PolyvRxBus.get().toObservable(PolyvTeacherStatusInfo.class).subscribe(new Consumer<PolyvTeacherStatusInfo>() {
            @Override
            public void accept(PolyvTeacherStatusInfo teacherStatusInfo) throws Exception {
                String watchStatus = teacherStatusInfo.getWatchStatus();
                // These statuses leave the current layout as it is.
                if ("end".equals(watchStatus) || "no_stream".equals(watchStatus) || "star".equals(watchStatus)) {
                    // nothing to do for these states

                } else if ("openCallLinkMic".equals(watchStatus)) {
                    ll_yes_lianmai.setVisibility(View.VISIBLE);
                    ll_no_lianman.setVisibility(View.GONE);
                    tv_lianmai.setVisibility(View.VISIBLE);

                    // The link-mic type is read from the video view at this point, and the label,
                    // socket and channel callbacks rely on it afterwards.
                    type = ((PolyvCloudClassVideoView) livePlayerHelper.getVideoView()).getLinkMicType();
                    if ("video".equals(type)) {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_camera);
                        tv_lianmai.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        tv_lianmai.setCompoundDrawablePadding(20);
                    } else if ("audio".equals(type)) {
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_audio_blue);
                        tv_lianmai.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        tv_lianmai.setCompoundDrawablePadding(20);
                    }

                } else if ("closeCallLinkMic".equals(watchStatus)) {
                    // The closed state hides the open layout and makes the label invisible but
                    // keeps its space, with the closed text ready for the next time it is shown.
                    ll_yes_lianmai.setVisibility(View.GONE);
                    ll_no_lianman.setVisibility(View.VISIBLE);
                    tv_lianmai.setVisibility(View.INVISIBLE);
                    tv_lianmai.setText("讲师已关闭连线");

                } else if ("loginChatRoom".equals(watchStatus)) {
                    PolyvDemoClient.getInstance().getTeacher();
                }

            }
        }));
    }

    /**
     * Requests the current join status for the stored room and session; on success the result
     * rebuilds the grid through initJoinDatas, and nothing is done on failure.
     */
    private void regsiterBeanListener() {
        PolyvLinkMicWrapper.getInstance().getLinkStatus(new PolyvrResponseCallback<PolyvLinkMicJoinStatus>() {
            @Override
            public void onSuccess(PolyvLinkMicJoinStatus joinStatus) {
                initJoinDatas(joinStatus);
            }
        }, roomId, sessionId, true);
    }
}
