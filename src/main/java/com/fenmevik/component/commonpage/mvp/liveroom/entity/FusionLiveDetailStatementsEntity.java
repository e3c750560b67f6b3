package com.fenmevik.component.commonpage.mvp.liveroom.entity;

import java.util.List;

/**
 * A page of an image-and-text live (/broadcast/statementsList): each statement's time and its
 * text, pictures and video.
 */
public class FusionLiveDetailStatementsEntity {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String createdAt;
        private DataExtra extra;

        public String getCreatedAt() {
            return createdAt;
        }

        public DataExtra getExtra() {
            return extra;
        }

        public static class DataExtra {
            public String text;
            public List<ImgListDTO> img_list;
            public List<VideoListDTO> video_list;

            public static class ImgListDTO {
                public String path;
            }

            public static class VideoListDTO {
                public String path;
            }
        }
    }
}
