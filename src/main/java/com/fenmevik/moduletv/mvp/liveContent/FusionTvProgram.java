package com.fenmevik.moduletv.mvp.liveContent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * One channel's programme list for a day (programs/getProgramsInfo). Times are in milliseconds;
 * status 1 has been broadcast, 2 is on air, 3 is still to come; replay 1 can be replayed, 2 not.
 */
public class FusionTvProgram {

    private int channelId;
    /** "tv" or "radio". */
    private String type;
    private List<Program> programs;

    public static class Program {
        private int id;
        private String title;
        private long startTime;
        private long endTime;
        private int status;
        private int replay;
    }

    /**
     * The list as the programme page reads it, under the channel's name, logo and stream. Its type
     * is the programmes' body type: "1" for TV, "2" for radio.
     */
    public TvProgram toTvProgram(String name, String logo, String playUrl) {
        TvProgram tvProgram = new TvProgram();
        String bodyType = "tv".equals(type) ? "1" : "2";
        tvProgram.setId(channelId);
        tvProgram.setType(bodyType);
        tvProgram.setName(name);
        tvProgram.setLogo(logo);
        List<String> epg = new ArrayList<>();
        if (playUrl != null) {
            epg.add(playUrl);
        }
        tvProgram.setEpg(epg);

        TvProgram.ProgramBean programBean = new TvProgram.ProgramBean();
        LinkedList<TvProgram.ProgramBean.ListBean> list = new LinkedList<>();
        if (programs != null) {
            for (Program program : programs) {
                TvProgram.ProgramBean.ListBean item = new TvProgram.ProgramBean.ListBean();
                item.setBodyType(bodyType);
                item.setProgram_id(program.id);
                item.setProgram_title(program.title);
                item.setPlay_time(program.startTime);
                item.setDuration((int) (program.endTime - program.startTime));
                item.setProgram_status(program.status);
                item.setProgram_replay(program.replay);
                list.add(item);
            }
        }
        programBean.setList(list);
        tvProgram.setProgram(programBean);
        return tvProgram;
    }
}
