package com.fenmevik.component.newstwo.mvp.list.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The service groups of the service pages (getServiceInfo, getServiceByName, getServiceMore).
 */
public class GovAffairListBean2 {

    /**
     * One service group.
     */
    public static class DataGovaffair implements Serializable {
        private int id;
        private String name;
        private String type;
        private Extra extra;
        private ArrayList<ChildDTO> child;
        private transient Map<String, Object> extraMap;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public Extra getExtra() {
            return extra;
        }

        public ArrayList<ChildDTO> getChild() {
            return child;
        }

        public Map<String, Object> getExtraMap() {
            return extraMap;
        }

        public void setExtraMap(Map<String, Object> extraMap) {
            this.extraMap = extraMap;
        }

        /**
         * A section of a group (its extra's template: top, recommend or category), or a service.
         */
        public static class ChildDTO implements Serializable {
            private Integer id;
            private Integer father;
            private String name;
            private String type;
            private Extra extra;
            private List<ChildDTO2> child;

            public Integer getId() {
                return id;
            }

            public Integer getFather() {
                return father;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public Extra getExtra() {
                return extra;
            }

            public List<ChildDTO2> getChild() {
                return child;
            }

            /**
             * One service of a section.
             */
            public static class ChildDTO2 implements Serializable {
                private Integer id;
                private String name;
                private String type;
                private Extra extra;

                public Integer getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getType() {
                    return type;
                }

                public Extra getExtra() {
                    return extra;
                }
            }
        }
    }

    /**
     * What a group, section or service shows and where it leads.
     */
    public static class Extra implements Serializable {
        private String template;
        private String logo;
        private String intro;
        private String cover;
        private String background;
        private String sendDesktop;
        private Link link;

        public String getTemplate() {
            return template;
        }

        public String getLogo() {
            return logo;
        }

        public String getIntro() {
            return intro;
        }

        public String getCover() {
            return cover;
        }

        public String getBackground() {
            return background;
        }

        public String getSendDesktop() {
            return sendDesktop;
        }

        public Link getLink() {
            return link;
        }
    }

    public static class Link implements Serializable {
        private String type;
        private String content;
        private Settings settings;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public Settings getSettings() {
            return settings;
        }
    }

    public static class Settings implements Serializable {
        private String id;
        private String mp;
        private String android_func_name;

        public String getId() {
            return id;
        }

        public String getMp() {
            return mp;
        }

        public String getAndroid_func_name() {
            return android_func_name;
        }
    }
}
