package com.fenmevik.moduletv.mvp.liveContent;

import java.util.ArrayList;
import java.util.List;

/**
 * One TV or radio channel of the fusion platform (channels/getTVChannels): its live stream and the
 * page its live broadcast is shared with.
 */
public class FusionTvChannel {

    private int id;
    private String name;
    private String logo;
    /** "tv" or "radio". */
    private String type;
    /** Live stream address; replays append "/start,end" to it. */
    private String stream;
    private String liveShareUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getLiveShareUrl() {
        return liveShareUrl;
    }

    /**
     * The channel as the tabs read it; its epg holds the live stream.
     */
    public TvProgram toTvProgram() {
        TvProgram program = new TvProgram();
        program.setId(id);
        program.setName(name);
        program.setLogo(logo);
        program.setType(type);
        List<String> epg = new ArrayList<>();
        if (stream != null) {
            epg.add(stream);
        }
        program.setEpg(epg);
        return program;
    }
}
