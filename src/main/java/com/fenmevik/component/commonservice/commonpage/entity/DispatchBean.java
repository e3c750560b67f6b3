/*
 * Carries the data for one dispatch: URL, share URL, title, picture, numeric ids, position,
 * several string and boolean settings, a free-form extra string and an extra map. Nearly every
 * setter returns this, so a caller can build a bean in one chained expression. Unset references
 * read back as null, ints as 0 and booleans as false.
 */
package com.fenmevik.component.commonservice.commonpage.entity;

import java.util.Map;

public class DispatchBean {


    private String URL;
    private String shareURL;
    private String title;
    private String pic;
    private int ID;
    private boolean isMenu;
    private int blockID;
    private int position;
    private String originId;
    /**
     * A single string kept apart from extraMap; the two are stored and read independently.
     */
    private String extra;
    private String path;
    private String androidFuncName;
    private boolean skipCurrentReport;
    private String channelId;
    private String channelName;
    private boolean nextPageOnlyNewBlueReport;
    private String gsPageType;


    /**
     * A String rather than a boolean, so readers compare its text; it is null when never set.
     */
    private String sendDesktop;

    /**
     * Values are typed as Object, so each reader must cast a value back to the type its writer
     * stored.
     */
    private Map<String, Object> extraMap;

    public Map<String, Object> getExtraMap() {
        return extraMap;
    }

    /**
     * Stores the caller's map itself, so later changes to that map show through getExtraMap.
     */
    public DispatchBean setExtraMap(Map<String, Object> extraMap) {
        this.extraMap = extraMap;
        return this;
    }

    public String getSendDesktop() {
        return sendDesktop;
    }

    public DispatchBean setSendDesktop(String sendDesktop) {
        this.sendDesktop = sendDesktop;
        return this;
    }

    public String getGsPageType() {
        return gsPageType;
    }

    public DispatchBean setGsPageType(String gsPageType) {
        this.gsPageType = gsPageType;
        return this;
    }

    public boolean isNextPageOnlyNewBlueReport() {
        return nextPageOnlyNewBlueReport;
    }

    public DispatchBean setNextPageOnlyNewBlueReport(boolean nextPageOnlyNewBlueReport) {
        this.nextPageOnlyNewBlueReport = nextPageOnlyNewBlueReport;
        return this;
    }

    public String getChannelName() {
        return channelName;
    }

    public DispatchBean setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public String getChannelId() {
        return channelId;
    }

    public DispatchBean setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public boolean isSkipCurrentReport() {
        return skipCurrentReport;
    }

    public DispatchBean setSkipCurrentReport(boolean skipCurrentReport) {
        this.skipCurrentReport = skipCurrentReport;
        return this;
    }

    /**
     * ID is a primitive int, so an unset ID reads as 0 and cannot be told apart from an ID set to
     * 0.
     */
    public int getID() {
        return ID;
    }

    /**
     * Builds the text by string concatenation, so an ID of 42 gives "42" and an unset ID gives
     * "0"; the result is never null.
     */
    public String getIDStr() {
        return ID + "";
    }

    public DispatchBean setID(int ID) {
        this.ID = ID;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public DispatchBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPic() {
        return pic;
    }

    public DispatchBean setPic(String pic) {
        this.pic = pic;
        return this;
    }

    public String getURL() {
        return URL;
    }

    public DispatchBean setURL(String URL) {
        this.URL = URL;
        return this;
    }

    public String getShareURL() {
        return shareURL;
    }

    public DispatchBean setShareURL(String shareURL) {
        this.shareURL = shareURL;
        return this;
    }

    public boolean isMenu() {
        return isMenu;
    }

    /**
     * Unlike the other setters this returns void, so it cannot sit inside a setter chain and must
     * be called as its own statement.
     */
    public void setMenu(boolean menu) {
        isMenu = menu;
    }

    public int getBlockID() {
        return blockID;
    }

    public DispatchBean setBlockID(int blockID) {
        this.blockID = blockID;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public DispatchBean setPosition(int position) {
        this.position = position;
        return this;
    }

    public String getOriginId() {
        return originId;
    }

    public DispatchBean setOriginId(String originId) {
        this.originId = originId;
        return this;
    }

    public String getPath() {
        return path;
    }

    public DispatchBean setPath(String path) {
        this.path = path;
        return this;
    }

    public String getAndroidFuncName() {
        return androidFuncName;
    }

    public DispatchBean setAndroidFuncName(String androidFuncName) {
        this.androidFuncName = androidFuncName;
        return this;
    }

    public String getExtra() {
        return extra;
    }

    public DispatchBean setExtra(String extra) {
        this.extra = extra;
        return this;
    }
}
