/*
 * A single eagerly built instance holds every value, so callers using either the instance field or
 * getInstance read and write the same fields. Most members are plain get and set pairs over one
 * field each. The five time values differ: their setters accept any Number and store it as long.
 * Nothing here reads from or writes to disk, so each new process starts again from the defaults
 * given on the fields.
 */
package com.ralvovo.hdwjc;

/**
 * Runtime settings shared by the whole app: the config numbers copied from the server config at
 * start, the ad and red-packet switches, and a few in-memory flags. Values live only as long as
 * the process.
 */
public class CommonManager {

    /**
     * Created when the class is first loaded, before any caller can reach it, so getting it needs
     * no lazy check or lock.
     */
    public static final CommonManager instance = new CommonManager();

    public static CommonManager getInstance() {
        return instance;
    }

    /**
     * Private, so instance stays the only object of this class.
     */
    private CommonManager() {
    }

    /**
     * Ad switch, "1" on and "0" off. Written as adOpen and read as isAdOpen: both names are the
     * same value.
     */
    private String adOpen = "1";
    /**
     * Red-packet switch, "1" on and "0" off; written as redPacketOpen, read as isRedPacketOpen.
     */
    private String redPacketOpen = "1";
    private boolean showingAd = false;
    private boolean floatWindow = false;
    private boolean firstRun = false;
    private long keepFirstRunTime = 0L;
    private boolean safe = false;
    private String qqGroupKey = "";
    private int fudaiGoldNum = 0;
    private int slideNum = 0;
    private int videoDuration = 0;
    private int theTimeToGoAroundInACircle = 0;
    private boolean showTask = false;
    private boolean showGame = false;

    /**
     * Times in milliseconds. The config delivers them as Int; they are kept as long and handed out
     * boxed as java.lang.Long, because the countdown handlers cast msg.obj to Long.
     */
    private long redBagCountDownTime = 0L;
    private long redBagRewardCountDownTime = 0L;
    private long showAdBottomBannerTime = 0L;
    private long showAdGlobalTime = 0L;
    private long redBagGroupTime = 0L;

    public String getAdOpen() {
        return adOpen;
    }

    public void setAdOpen(String adOpen) {
        this.adOpen = adOpen;
    }

    /**
     * Despite the is prefix, this returns the same String as getAdOpen, not a boolean, so a check
     * compares it with "1"; with the default, both return "1".
     */
    public String isAdOpen() {
        return adOpen;
    }

    public String getRedPacketOpen() {
        return redPacketOpen;
    }

    public void setRedPacketOpen(String redPacketOpen) {
        this.redPacketOpen = redPacketOpen;
    }

    /**
     * Same value as getRedPacketOpen; the default "1" reads as on until setRedPacketOpen replaces
     * it.
     */
    public String isRedPacketOpen() {
        return redPacketOpen;
    }

    public boolean isShowingAd() {
        return showingAd;
    }

    public void setShowingAd(boolean showingAd) {
        this.showingAd = showingAd;
    }

    public boolean isFloatWindow() {
        return floatWindow;
    }

    public void setFloatWindow(boolean floatWindow) {
        this.floatWindow = floatWindow;
    }

    public boolean getFirstRun() {
        return firstRun;
    }

    public long getKeepFirstRunTime() {
        return keepFirstRunTime;
    }

    public void setKeepFirstRunTime(long keepFirstRunTime) {
        this.keepFirstRunTime = keepFirstRunTime;
    }

    public boolean isSafe() {
        return safe;
    }

    public String getQqGroupKey() {
        return qqGroupKey;
    }

    public void setQqGroupKey(String qqGroupKey) {
        this.qqGroupKey = qqGroupKey;
    }

    public int getFudaiGoldNum() {
        return fudaiGoldNum;
    }

    public void setFudaiGoldNum(int fudaiGoldNum) {
        this.fudaiGoldNum = fudaiGoldNum;
    }

    public int getSlideNum() {
        return slideNum;
    }

    public void setSlideNum(int slideNum) {
        this.slideNum = slideNum;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public int getTheTimeToGoAroundInACircle() {
        return theTimeToGoAroundInACircle;
    }

    public void setTheTimeToGoAroundInACircle(int theTimeToGoAroundInACircle) {
        this.theTimeToGoAroundInACircle = theTimeToGoAroundInACircle;
    }

    public boolean getShowTask() {
        return showTask;
    }

    public void setShowTask(boolean showTask) {
        this.showTask = showTask;
    }

    public boolean getShowGame() {
        return showGame;
    }

    public void setShowGame(boolean showGame) {
        this.showGame = showGame;
    }

    /**
     * The long field is boxed on return, so whatever Number type went into the setter, the getter
     * hands back a java.lang.Long: setting Integer 3000 stores 3000L and returns Long 3000.
     */
    public Number getRedBagCountDownTime() {
        return redBagCountDownTime;
    }

    public void setRedBagCountDownTime(Number redBagCountDownTime) {
        // longValue drops any fraction, so a Double of 2.7 is stored as 2; a null argument throws
        // NullPointerException before the field changes.
        this.redBagCountDownTime = redBagCountDownTime.longValue();
    }

    public Number getRedBagRewardCountDownTime() {
        return redBagRewardCountDownTime;
    }

    public void setRedBagRewardCountDownTime(Number redBagRewardCountDownTime) {
        this.redBagRewardCountDownTime = redBagRewardCountDownTime.longValue();
    }

    public Number getShowAdBottomBannerTime() {
        return showAdBottomBannerTime;
    }

    public void setShowAdBottomBannerTime(Number showAdBottomBannerTime) {
        this.showAdBottomBannerTime = showAdBottomBannerTime.longValue();
    }

    public Number getShowAdGlobalTime() {
        return showAdGlobalTime;
    }

    public void setShowAdGlobalTime(Number showAdGlobalTime) {
        this.showAdGlobalTime = showAdGlobalTime.longValue();
    }

    public Number getRedBagGroupTime() {
        return redBagGroupTime;
    }

    public void setRedBagGroupTime(Number redBagGroupTime) {
        this.redBagGroupTime = redBagGroupTime.longValue();
    }
}
