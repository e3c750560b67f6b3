/*
 * Splits a channel list by Channel type at construction and keeps the source string alongside.
 */
package com.fenmevik.component.commonservice.newschanneldialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewChannelEvent{

    public List<Channel> channels;
    public List<Channel> pinnedChannels;
    public List<Channel> otherChannels;
    public String source;

    public NewChannelEvent(List<Channel> channels, String source) {
        // A null list returns at once, leaving every field null, source included.
        if(channels == null) return;
        this.channels = channels;
        this.source = source;
        pinnedChannels = new ArrayList<>();
        otherChannels = new ArrayList<>();
        // For example, types [1,3,5,2] leave channels [3,5], pinnedChannels [3] and otherChannels
        // [5], because the caller's list itself shrinks.
        Iterator<Channel> iterator = channels.iterator();
        // types 1 and 2 are removed from the source list, type 3 goes to pinnedChannels, the rest to otherChannels
        while (iterator.hasNext()){
            Channel channel = iterator.next();
            // Removing through the iterator avoids the ConcurrentModificationException that a list
            // remove would cause in this loop.
            if(channel.getType() == 1 || channel.getType() == 2) iterator.remove();
            else if(channel.getType() == 3) pinnedChannels.add(channel);
            else otherChannels.add(channel);
        }
    }

}
