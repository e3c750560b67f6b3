/*
 * Gson model for a topic list response: a list of topic items whose fields map one-to-one to JSON
 * keys of the same name. Items compare equal by id alone, so list operations that use equals, such
 * as contains or indexOf, match topics from separate responses.
 */
package com.fenmevik.component.community.mvp.posting.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicListData {

    public List<TopicItemData> list;

    public static class TopicItemData{
        @SerializedName(value = "createdTime")
        public String createdTime;
        @SerializedName(value = "id")
        public Integer id;
        @SerializedName(value = "intro")
        public String intro;
        @SerializedName(value = "isShow")
        public Integer isShow;
        @SerializedName(value = "logo")
        public String logo;
        @SerializedName(value = "name")
        public String name;
        @SerializedName(value = "sort")
        public Integer sort;
        @SerializedName(value = "sourceId")
        public Integer sourceId;
        @SerializedName(value = "status")
        public Integer status;
        @SerializedName(value = "updatedTime")
        public String updatedTime;

        /**
         * Only ids are compared: two items with id 5 but different names are equal, two items with
         * null ids are equal, and a null argument gives false.
         */
        @Override
        public boolean equals(Object obj) {
            if(obj == null){
                return false;
            }
            TopicItemData topicItemData = (TopicItemData) obj;
            return id == null ? topicItemData.id == null : id.equals(topicItemData.id);
        }
    }

}
