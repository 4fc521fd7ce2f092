/*
 * Holds one entry of a live course's session schedule: the session's id, order, start time and
 * status, plus player, watermark and marquee settings and sign-in flags, all kept as public fields
 * behind getters and setters that only copy them. Unlike BLiveBean it is not Serializable. The
 * marquee and watermark settings are held as Strings, so any numeric or empty check on them is
 * left to the caller.
 */
package com.project.base.bean;

/**
 * @describe 直播对应的未来几天的直播时间表
 */
public class CourseLiveSectionBean {

    public String barrage;//	弹幕
    public int channelid;//	否	int	频道
    public String horseAlpha;// 跑马灯透明度
    public String horseFontColor;// 跑马灯颜色
    public String horseFontSize;// 跑马灯大小
    public String horseSetting;// 判断是否设置了跑马灯，为空，未设置
    public String horseUsername;// 跑马灯名称
    public int id;//	否	int	会话id (唯一)
    public int index;//	否	int	序号
    public int isdownload;//	否	int	是否可下载 0.否。1.是
    /**
     * Because -1 marks a session that hasn't begun, check for it before using this as a time; read
     * as a time it falls before every real millisecond value.
     */
    public long starttime;//	否	long	开始时间（毫秒）-1表示未开始
    public int liveBroadcastStatus;//	否	int	直播状态 ，1表示正在直播
    public String name;//	否	string	直播已开始显示播放年地址（必须）
    public String playerHref;//	否	string	播放器跳转地址（以http或https开头）
    public String playerLogo;//	否	string	播放器地址
    /**
     * Kept as text, so the 0 test in the note needs a string compare or a parse, and a null value
     * has to be handled before either.
     */
    public String playerOpacity;// 判断是否设置了水印 ，0未设置，非0已经设置
    public String playerPosition;//水印位置，判断是否设置了水印 ，left未设置，right已设置
    /**
     * To turn this into a fraction divide by 100.0: 45 gives 0.45, while integer division 45 / 100
     * gives 0 for every value below 100.
     */
    public int playper;//	否	int	播放百分比(0-100)
    public int signUp;//是否允许签到 1允许
    public int isSignUp;  //是否已签到 0否 1是
    public String videoId;

    public String getBarrage() {
        return barrage;
    }

    public int getChannelid() {
        return channelid;
    }

    public String getHorseAlpha() {
        return horseAlpha;
    }

    public String getHorseFontColor() {
        return horseFontColor;
    }

    public String getHorseFontSize() {
        return horseFontSize;
    }

    public String getHorseSetting() {
        return horseSetting;
    }

    public String getHorseUsername() {
        return horseUsername;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getIsdownload() {
        return isdownload;
    }

    public long getStarttime() {
        return starttime;
    }

    public int getLiveBroadcastStatus() {
        return liveBroadcastStatus;
    }

    public String getName() {
        return name;
    }

    public String getPlayerHref() {
        return playerHref;
    }

    public String getPlayerLogo() {
        return playerLogo;
    }

    public String getPlayerOpacity() {
        return playerOpacity;
    }

    public String getPlayerPosition() {
        return playerPosition;
    }

    public int getPlayper() {
        return playper;
    }

    public int getSignUp() {
        return signUp;
    }

    public int getIsSignUp() {
        return isSignUp;
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * Reads isDownload, a field apart from isdownload; setIsdownload and getIsdownload use the
     * lower-case one, setIsDownload and this getter the other, so a value written through one pair
     * is not seen through the other.
     */
    public int getIsDownload() {
        return isDownload;
    }

    /**
     * Declared after its getter; Java resolves instance fields regardless of where they sit in the
     * class.
     */
    public int isDownload;

    public void setBarrage(String barrage) {
        this.barrage = barrage;
    }

    public void setChannelid(int channelid) {
        this.channelid = channelid;
    }

    public void setHorseAlpha(String horseAlpha) {
        this.horseAlpha = horseAlpha;
    }

    public void setHorseFontColor(String horseFontColor) {
        this.horseFontColor = horseFontColor;
    }

    public void setHorseFontSize(String horseFontSize) {
        this.horseFontSize = horseFontSize;
    }

    public void setHorseSetting(String horseSetting) {
        this.horseSetting = horseSetting;
    }

    public void setHorseUsername(String horseUsername) {
        this.horseUsername = horseUsername;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsdownload(int isdownload) {
        this.isdownload = isdownload;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public void setLiveBroadcastStatus(int liveBroadcastStatus) {
        this.liveBroadcastStatus = liveBroadcastStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayerHref(String playerHref) {
        this.playerHref = playerHref;
    }

    public void setPlayerLogo(String playerLogo) {
        this.playerLogo = playerLogo;
    }

    public void setPlayerOpacity(String playerOpacity) {
        this.playerOpacity = playerOpacity;
    }

    public void setPlayerPosition(String playerPosition) {
        this.playerPosition = playerPosition;
    }

    public void setPlayper(int playper) {
        this.playper = playper;
    }

    public void setSignUp(int signUp) {
        this.signUp = signUp;
    }

    public void setIsSignUp(int isSignUp) {
        this.isSignUp = isSignUp;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setIsDownload(int isDownload) {
        this.isDownload = isDownload;
    }
}
