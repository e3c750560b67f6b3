/*
 * Holds one channel as a serializable bean with plain getters and setters: its id, type, name and
 * logo, its epg stream addresses and other station data, plus a nested ProgramBean carrying the
 * station's programs as ListBean entries. LiveContentFragmentWeek builds a tab from each channel's
 * name and logo. It also passes the id, type, first epg entry, logo and name to its room fragment.
 */
package com.fenmevik.moduletv.mvp.liveContent;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class TvProgram implements Serializable {

    /**
     * Copied into the fragment's mType by setData, so it decides which type the next channel
     * request asks for.
     */
    private String type;
    /**
     * Passed to the room fragment as the tab id when this channel is chosen.
     */
    private int id;
    /**
     * Shown as the tab label.
     */
    private String name;
    /**
     * An empty or null logo leaves the tab icon invisible; otherwise it is loaded into the tab
     * with Glide.
     */
    private String logo;
    private int station_code;
    private String share_url;
    private int comment_id;
    private int program_data_id;
    private String station_playing;
    private ProgramBean program;
    /**
     * The fragment reads the first entry as the stream address whenever this channel is chosen, so
     * it needs at least one entry.
     */
    private List<String> epg;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getStation_code() {
        return station_code;
    }

    public void setStation_code(int station_code) {
        this.station_code = station_code;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public int getProgram_data_id() {
        return program_data_id;
    }

    public void setProgram_data_id(int program_data_id) {
        this.program_data_id = program_data_id;
    }

    public String getStation_playing() {
        return station_playing;
    }

    public void setStation_playing(String station_playing) {
        this.station_playing = station_playing;
    }

    public ProgramBean getProgram() {
        return program;
    }

    public void setProgram(ProgramBean program) {
        this.program = program;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this bean.
     */
    public List<String> getEpg() {
        return epg;
    }

    public void setEpg(List<String> epg) {
        this.epg = epg;
    }

    /**
     * Station details with a list of its programs.
     */
    public static class ProgramBean implements Serializable {

        private int station_id;
        private int station_type;
        private String station_name;
        private String station_date;
        private String station_icon;
        /**
         * Declared as a LinkedList, so setList needs a LinkedList and not just any List.
         */
        private LinkedList<ListBean> list;

        public int getStation_id() {
            return station_id;
        }

        public void setStation_id(int station_id) {
            this.station_id = station_id;
        }

        public int getStation_type() {
            return station_type;
        }

        public void setStation_type(int station_type) {
            this.station_type = station_type;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public String getStation_date() {
            return station_date;
        }

        public void setStation_date(String station_date) {
            this.station_date = station_date;
        }

        public String getStation_icon() {
            return station_icon;
        }

        public void setStation_icon(String station_icon) {
            this.station_icon = station_icon;
        }

        public LinkedList<ListBean> getList() {
            return list;
        }

        public void setList(LinkedList<ListBean> list) {
            this.list = list;
        }

        /**
         * One program entry of a station.
         */
        public static class ListBean implements Serializable {

            /**
             * Kept as a string, so a value like "1" is compared as text, not as a number.
             */
            private String bodyType;

            private int program_id;
            private String program_title;
            /**
             * play_time is a long while duration is an int; an end time is their sum, for example
             * 1000 and 600 give 1600.
             */
            private long play_time;
            private int duration;
            private int program_status;
            private int program_replay;
            private int program_order;
            private int user_is_order;
            /**
             * Starts false for each new entry; only setSelect changes it in this class.
             */
            private boolean isSelect = false;

            public String getBodyType() {
                return bodyType;
            }

            public void setBodyType(String bodyType) {
                this.bodyType = bodyType;
            }


            /**
             * Named isSelect, so bean tools see this getter and setSelect as a property called
             * "select".
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getProgram_id() {
                return program_id;
            }

            public void setProgram_id(int program_id) {
                this.program_id = program_id;
            }

            public String getProgram_title() {
                return program_title;
            }

            public void setProgram_title(String program_title) {
                this.program_title = program_title;
            }

            public long getPlay_time() {
                return play_time;
            }

            public void setPlay_time(long play_time) {
                this.play_time = play_time;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public int getProgram_status() {
                return program_status;
            }

            public void setProgram_status(int program_status) {
                this.program_status = program_status;
            }

            public int getProgram_replay() {
                return program_replay;
            }

            public void setProgram_replay(int program_replay) {
                this.program_replay = program_replay;
            }

            public int getProgram_order() {
                return program_order;
            }

            public void setProgram_order(int program_order) {
                this.program_order = program_order;
            }

            public int getUser_is_order() {
                return user_is_order;
            }

            public void setUser_is_order(int user_is_order) {
                this.user_is_order = user_is_order;
            }
        }
    }
}
