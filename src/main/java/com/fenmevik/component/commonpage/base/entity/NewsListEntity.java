package com.fenmevik.component.commonpage.base.entity;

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

    public static class BlockBean {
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

        public static class ItemsBean {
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

                    public static class ItemListBean {
                        private String path;

                        public String getPath() {
                            return path;
                        }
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
        }
    }
}
