package com.fenmevik.component.community.mvp.list.entity;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import java.util.List;

/**
 * One page of the community feed: the classify block, the hot-topic block and the posts. Each
 * block and each post is a row of the feed; its view type picks the row's layout.
 */
public class DynamicList {
    private ClassifyDataBean classifyData;
    private TopicDataBean topicData;
    private PostDataBean postData;

    public ClassifyDataBean getClassifyData() {
        return classifyData;
    }

    public TopicDataBean getTopicData() {
        return topicData;
    }

    public PostDataBean getPostData() {
        return postData;
    }

    /** The strip of categories. */
    public static class ClassifyDataBean implements ViewTypeItem {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        @Override
        public String getViewType() {
            return "BLOCK1";
        }

        @Override
        public String getIdentifyId() {
            return "classify";
        }

        public static class ItemsBean {
            private int id;
            private String image;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /** A named group of hot topics. */
    public static class TopicDataBean implements ViewTypeItem {
        private String name;
        private List<ItemsBean> items;

        public String getName() {
            return name;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        @Override
        public String getViewType() {
            return "BLOCK2";
        }

        @Override
        public String getIdentifyId() {
            return "topic";
        }

        public static class ItemsBean {
            private int id;
            private String intro;
            private String logo;
            private String name;

            public int getId() {
                return id;
            }

            public String getIntro() {
                return intro;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }
        }
    }

    public static class PostDataBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * A post. createdTime is in seconds; isLike 1 liked, 2 not; isFollow 0 own post, 1
         * following, 2 not; status 0 waiting for review, 1 passed, 2 refused.
         */
        public static class ItemsBean implements ViewTypeItem {
            private int id;
            private int userId;
            private String avatar;
            private String nickName;
            private String content;
            private long createdTime;
            private String position;
            private String shareUrl;
            private int comments;
            private int likes;
            private int shows;
            private int isLike;
            private int isFollow;
            private int status;
            private int examine;
            private List<ImagesBean> images;
            private List<VideosBean> videos;
            private List<TopicInfoBean> topicInfo;

            @Override
            public String getViewType() {
                return "3001";
            }

            @Override
            public String getIdentifyId() {
                return String.valueOf(id);
            }

            public int getId() {
                return id;
            }

            public int getUserId() {
                return userId;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickName() {
                return nickName;
            }

            public String getContent() {
                return content;
            }

            public long getCreatedTime() {
                return createdTime;
            }

            public String getPosition() {
                return position;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public int getComments() {
                return comments;
            }

            public int getLikes() {
                return likes;
            }

            public void setLikes(int likes) {
                this.likes = likes;
            }

            public int getShows() {
                return shows;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public int getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(int isFollow) {
                this.isFollow = isFollow;
            }

            public int getStatus() {
                return status;
            }

            public int getExamine() {
                return examine;
            }

            public void setExamine(int examine) {
                this.examine = examine;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public List<VideosBean> getVideos() {
                return videos;
            }

            public List<TopicInfoBean> getTopicInfo() {
                return topicInfo;
            }

            public static class ImagesBean {
                private String path;

                public String getPath() {
                    return path;
                }
            }

            public static class VideosBean {
                private String path;

                public String getPath() {
                    return path;
                }
            }

            public static class TopicInfoBean {
                private int topicId;
                private String topicName;

                public int getTopicId() {
                    return topicId;
                }

                public String getTopicName() {
                    return topicName;
                }
            }
        }
    }
}
