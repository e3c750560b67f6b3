/*
 * Gson mapping of one recognizer result segment. The dialog reads only ws: each word slot's first
 * cw entry supplies that slot's text w.
 */
package com.fenmevik.component.modulevoice.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoiceResultBean {

    @SerializedName("bg")
    public Integer bg;
    @SerializedName("ed")
    public Integer ed;
    @SerializedName("sn")
    public Integer sn;
    @SerializedName("ls")
    public Boolean ls;
    @SerializedName("ws")
    public List<WsDTO> ws;


    public static class WsDTO {

        @SerializedName("bg")
        public Integer bg;
        @SerializedName("cw")
        public List<CwDTO> cw;

        /**
         * A slot's candidate words; the dialog takes index 0, so its output depends on the order
         * of this list.
         */
        public static class CwDTO {

            @SerializedName("sc")
            public Double sc;
            @SerializedName("w")
            public String w;
        }
    }
}
