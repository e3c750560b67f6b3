package com.fenmevik.component.commonpage.base.entity;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A channel's content: its blocks, each with its items (news, videos, albums, live rooms, links).
 */
public class NewsListEntity {
    private LinkedList<BlockBean> block;

    public LinkedList<BlockBean> getBlock() {
        return block;
    }

    public static class BlockBean implements ViewTypeItem {
        private String id;
        private String name;
        private LinkedList<ItemsBean> items;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public LinkedList<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean implements ViewTypeItem {
            private String id;
            private String title;
            private String type;
            private String intro;
            private String singleCover;
            private String shareUrl;
            private String shortcutUrl;
            private String wap_url;
            private String commentUuid;
            private int allowShare;
            private int live;
            private int viewBaseNum;
            private int likes;
            private int is_like;
            private Link link;
            private Broadcast broadcast;
            /** Set by the lists that show the item, not sent by the server. */
            private String blockId;
            private String gsChannelId;
            private String gsChannelName;
            private Map<String, Object> extraMap;
            private boolean skipCurrentReport;
            private boolean nextPageOnlyNewBlueReport;
            private boolean startPosition;
            private String nextTitle;
            private List<CoverBean> cover;
            private VideoExtraBean videoExtra;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getIntro() {
                return intro;
            }

            public String getSingleCover() {
                return singleCover;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getShortcutUrl() {
                return shortcutUrl;
            }

            public String getWap_url() {
                return wap_url;
            }

            public String getCommentUuid() {
                return commentUuid;
            }

            public void setCommentUuid(String commentUuid) {
                this.commentUuid = commentUuid;
            }

            public int getAllowShare() {
                return allowShare;
            }

            public int getLive() {
                return live;
            }

            public int getViewBaseNum() {
                return viewBaseNum;
            }

            public int getLikes() {
                return likes;
            }

            public void setLikes(int likes) {
                this.likes = likes;
            }

            public int getIs_like() {
                return is_like;
            }

            public void setIs_like(int is_like) {
                this.is_like = is_like;
            }

            public Link getLink() {
                return link;
            }

            public Broadcast getBroadcast() {
                return broadcast;
            }

            public String getBlockId() {
                return blockId;
            }

            public void setBlockId(String blockId) {
                this.blockId = blockId;
            }

            public String getGsChannelId() {
                return gsChannelId;
            }

            public void setGsChannelId(String gsChannelId) {
                this.gsChannelId = gsChannelId;
            }

            public String getGsChannelName() {
                return gsChannelName;
            }

            public void setGsChannelName(String gsChannelName) {
                this.gsChannelName = gsChannelName;
            }

            public Map<String, Object> getExtraMap() {
                return extraMap;
            }

            public void setExtraMap(Map<String, Object> extraMap) {
                this.extraMap = extraMap;
            }

            public boolean isSkipCurrentReport() {
                return skipCurrentReport;
            }

            public void setSkipCurrentReport(boolean skipCurrentReport) {
                this.skipCurrentReport = skipCurrentReport;
            }

            public boolean isNextPageOnlyNewBlueReport() {
                return nextPageOnlyNewBlueReport;
            }

            public void setNextPageOnlyNewBlueReport(boolean nextPageOnlyNewBlueReport) {
                this.nextPageOnlyNewBlueReport = nextPageOnlyNewBlueReport;
            }

            public boolean isStartPosition() {
                return startPosition;
            }

            public void setStartPosition(boolean startPosition) {
                this.startPosition = startPosition;
            }

            public String getNextTitle() {
                return nextTitle;
            }

            public void setCover(List<CoverBean> cover) {
                this.cover = cover;
            }

            public VideoExtraBean getVideoExtra() {
                return videoExtra;
            }

            public void setVideoExtra(VideoExtraBean videoExtra) {
                this.videoExtra = videoExtra;
            }

            public static class CoverBean {
                private String path;

                public void setPath(String path) {
                    this.path = path;
                }

                    public String getPath() {
                        return path;
                    }
            }

            /**
             * A video item's streams: the first item of the first video list is played.
             */
            public static class VideoExtraBean {
                private List<VideoListBean> videoList;

                public List<VideoListBean> getVideoList() {
                    return videoList;
                }

                public static class VideoListBean {
                    private List<ItemListBean> itemList;

                    public List<ItemListBean> getItemList() {
                        return itemList;
                    }

                    public static class ItemListBean implements Comparable<ItemListBean> {
                        private String path;

                        public String getPath() {
                            return path;
                        }

                        /**
                         * By path, so the same streams always come first.
                         */
                        @Override
                        public int compareTo(ItemListBean other) {
                            return String.valueOf(path).compareTo(String.valueOf(other.path));
                        }
                    }

                        private String cover;

                        public String getCover() {
                            return cover;
                        }
                }
            }

            /**
             * Where a tap leads: type/content (a route sub-type and an id or URL) and, for
             * mini-programs and other apps, its settings.
             */
            public static class Link {
                private String type;
                private String content;
                private Settings settings;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getContent() {
                    return content;
                }

                public Settings getSettings() {
                    return settings;
                }

                public static class Settings {
                    private String id;
                    private String mp;
                    private String androidFuncName;

                    public String getId() {
                        return id;
                    }

                    public String getMp() {
                        return mp;
                    }

                    public String getAndroidFuncName() {
                        return androidFuncName;
                    }
                }
            }

            public static class Broadcast {
                private List<Streams> streams;

                public List<Streams> getStreams() {
                    return streams;
                }

                public static class Streams {
                    private String name;
                    private String liveUrl;
                    private String cover;
                    private String allowReplay;

                    public String getName() {
                        return name;
                    }

                    public String getLiveUrl() {
                        return liveUrl;
                    }

                    public String getCover() {
                        return cover;
                    }

                    public String getAllowReplay() {
                        return allowReplay;
                    }
                }
            }

                private String imageURL;
                private String tags;
                private String hits_fake;
                private String source;
                private long createdAt;
                private List<VideosBean> videos;
                private String video_cdn;
                private String durationString;
                private String likes_fake;
                private int isSub;
                private int issubscribe;
                private int channelId;
                private String channelName;
                private String channelLogo;
                private long activityStartTime;
                private long activityEndTime;
                private String countdownToTime;
                private List<DataTagsBean> data_tags;
                private String wage;
                private int has_video;
                private String blockName;
                private String templateStyleJson;
                private int templateStyle;
                private boolean collectionMode;
                private String gsPageType;
                private boolean comboFlag;
                private boolean playing;
                private String logo;
                private String bgimg;
                private int visibility;

                public String getImageURL() {
                    return imageURL;
                }

                public List<CoverBean> getCover() {
                    return cover;
                }

                public String getTags() {
                    return tags;
                }

                public String getHits_fake() {
                    return hits_fake;
                }

                public String getSource() {
                    return source;
                }

                public long getCreatedAt() {
                    return createdAt;
                }

                public void setLink(Link link) {
                    this.link = link;
                }

                public List<VideosBean> getVideos() {
                    return videos;
                }

                public String getVideo_cdn() {
                    return video_cdn;
                }

                public String getDurationString() {
                    return durationString;
                }

                public String getLikes_fake() {
                    return likes_fake;
                }

                public int getIsSub() {
                    return isSub;
                }

                public void setIsSub(int isSub) {
                    this.isSub = isSub;
                }

                public int getIssubscribe() {
                    return issubscribe;
                }

                public void setIssubscribe(int issubscribe) {
                    this.issubscribe = issubscribe;
                }

                public int getChannelId() {
                    return channelId;
                }

                public String getChannelName() {
                    return channelName;
                }

                public String getChannelLogo() {
                    return channelLogo;
                }

                public long getActivityStartTime() {
                    return activityStartTime;
                }

                public long getActivityEndTime() {
                    return activityEndTime;
                }

                public String getCountdownToTime() {
                    return countdownToTime;
                }

                public List<DataTagsBean> getData_tags() {
                    return data_tags;
                }

                public String getWage() {
                    return wage;
                }

                public int getHas_video() {
                    return has_video;
                }

                public String getBlockName() {
                    return blockName;
                }

                public void setBlockName(String blockName) {
                    this.blockName = blockName;
                }

                public String getTemplateStyleJson() {
                    return templateStyleJson;
                }

                public void setTemplateStyleJson(String templateStyleJson) {
                    this.templateStyleJson = templateStyleJson;
                }

                public int getTemplateStyle() {
                    return templateStyle;
                }

                public void setTemplateStyle(int templateStyle) {
                    this.templateStyle = templateStyle;
                }

                public void setCollectionMode(boolean collectionMode) {
                    this.collectionMode = collectionMode;
                }

                public void setGsPageType(String gsPageType) {
                    this.gsPageType = gsPageType;
                }

                public boolean isComboFlag() {
                    return comboFlag;
                }

                public void setComboFlag(boolean comboFlag) {
                    this.comboFlag = comboFlag;
                }

                public boolean isPlaying() {
                    return playing;
                }

                public void setPlaying(boolean playing) {
                    this.playing = playing;
                }

                public void setNextTitle(String nextTitle) {
                    this.nextTitle = nextTitle;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getBgimg() {
                    return bgimg;
                }

                public void setBgimg(String bgimg) {
                    this.bgimg = bgimg;
                }

                public int getVisibility() {
                    return visibility;
                }

            public static class DataTagsBean {
                    private String tag_name;
                    private int tag_type;

                    public String getTag_name() {
                        return tag_name;
                    }

                    public int getTag_type() {
                        return tag_type;
                    }
            }

            public static class VideosBean {
                    private String path;

                    public String getPath() {
                        return path;
                    }
            }

            /**
             * An item's row kind is its template style as text, e.g. "221". An item of the column
             * pages carries no template style: its kind is its display type, as
             * SpecialPagePresenter names it ("oldmatrix1").
             */
            @Override
            public String getViewType() {
                if (templateStyle == 0 && display_type != null) return display_type;
                return String.valueOf(templateStyle);
            }

            @Override
            public String getIdentifyId() {
                return id;
            }

            /**
             * The item's body as HTML (a matrix account's intro).
             */
            private String content;

            public String getContent() {
                return content;
            }

            // Read by the special pages (newstwo part 2): micro-matrix rows, town links, display types.
            private String thumb;
            private String display_type;
            private int display_type2020;
            private String category_town_id;
            private String author_name;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setCreatedAt(long createdAt) {
                this.createdAt = createdAt;
            }

            public String getDisplay_type() {
                return display_type;
            }

            public void setDisplay_type(String display_type) {
                this.display_type = display_type;
            }

            public void setDisplay_type2020(int display_type2020) {
                this.display_type2020 = display_type2020;
            }

            public String getCategory_town_id() {
                return category_town_id;
            }

            public String getAuthor_name() {
                return author_name;
            }

            /**
             * The item's tags and its publish time, joined by a line ("要闻 | 3小时前"); without tags,
             * the time alone.
             */
            public String getTagAndPublishTimeWithLine() {
                String time = DateFormatUtils.formatRelativeTime(createdAt);
                return tags == null || tags.isEmpty() ? time : tags + " | " + time;
            }
        }

            private String logo;
            private String cover;
            private String intro;
            private int templateStyle;
            private String templateStyleJson;
            private int displayTitle;
            private int displayMore;
            private int showData;
            private List<SubChannel> subChannels;
            private String type;
            private int type2020;
            private int title_app_display;
            private SettingBean setting;
            private String fatherId;
            private boolean collectionMode;
            private String gsChannelId;
            private String gsChannelName;
            private boolean checked;

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public String getCover() {
                return cover;
            }

            public String getIntro() {
                return intro;
            }

            public int getTemplateStyle() {
                return templateStyle;
            }

            public String getTemplateStyleJson() {
                return templateStyleJson;
            }

            public int getDisplayTitle() {
                return displayTitle;
            }

            public int getDisplayMore() {
                return displayMore;
            }

            public int getShowData() {
                return showData;
            }

            public List<SubChannel> getSubChannels() {
                return subChannels;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getType2020() {
                return type2020;
            }

            public int getTitle_app_display() {
                return title_app_display;
            }

            public SettingBean getSetting() {
                return setting;
            }

            public String getFatherId() {
                return fatherId;
            }

            public void setCollectionMode(boolean collectionMode) {
                this.collectionMode = collectionMode;
            }

            public String getGsChannelId() {
                return gsChannelId;
            }

            public void setGsChannelId(String gsChannelId) {
                this.gsChannelId = gsChannelId;
            }

            public String getGsChannelName() {
                return gsChannelName;
            }

            public void setGsChannelName(String gsChannelName) {
                this.gsChannelName = gsChannelName;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

        public static class SettingBean {
                private String url;
                private ParamsBean params;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public ParamsBean getParams() {
                    return params;
                }

            public static class ParamsBean {
                    private String id;
                    private String service_cid;
                    private String region;
                    private String attribute;
                    private String is_grade;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getService_cid() {
                        return service_cid;
                    }

                    public String getRegion() {
                        return region;
                    }

                    public String getAttribute() {
                        return attribute;
                    }

                    public String getIs_grade() {
                        return is_grade;
                    }
            }
        }

        public static class SubChannel {
                private int id;
                private String name;
                private String type;
                private String cover;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }
        }

        /**
         * A block's row kind is "BLOCK" and its template style, e.g. "BLOCK1101". A block of the
         * column pages carries no template style: its kind is "BLOCK" and its type2020, or else its
         * type, as SpecialPagePresenter names it ("BLOCK20", "BLOCKnew32").
         */
        @Override
        public String getViewType() {
            if (templateStyle == 0) return "BLOCK" + (type2020 != 0 ? type2020 : type);
            return "BLOCK" + templateStyle;
        }

        @Override
        public String getIdentifyId() {
            return id;
        }

        // Set by the topic page on its filler block, read by its rows (newstwo part 2).
        private int visibility;
        private String template_name;

        public void setItems(LinkedList<ItemsBean> items) {
            this.items = items;
        }

        public void setTemplateStyle(int templateStyle) {
            this.templateStyle = templateStyle;
        }

        public int getVisibility() {
            return visibility;
        }

        public void setVisibility(int visibility) {
            this.visibility = visibility;
        }

        public String getTemplate_name() {
            return template_name;
        }
    }

    // The topic and matrix pages' head (newstwo part 2).
    private String id;
    private String cover;
    private String typeName;
    private String intro;

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getIntro() {
        return intro;
    }

    /**
     * A matrix account's page: its name, cover (above), logo and share address.
     */
    private String name;
    private String logo;
    private String shareUrl;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
