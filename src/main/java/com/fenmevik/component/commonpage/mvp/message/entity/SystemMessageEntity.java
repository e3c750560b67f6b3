package com.fenmevik.component.commonpage.mvp.message.entity;

import java.util.List;

/**
 * A page of the user's system messages (system/getMessage).
 */
public class SystemMessageEntity {
    private List<System> list;

    public List<System> getList() {
        return list;
    }

    /**
     * type 1 a post review (status 0 waiting, 1 passed, 2 refused for refusalCause), 2 a complaint
     * reply; createdTime in ms.
     */
    public static class System {
        private String type;
        private int status;
        private String content;
        private long createdTime;
        private String refusalCause;

        public String getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public String getRefusalCause() {
            return refusalCause;
        }
    }
}
