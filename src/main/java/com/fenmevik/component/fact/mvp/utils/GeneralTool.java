/*
 * Holds a static helper that decides whether a file extension names a video format by comparing
 * it, ignoring case, against a fixed set of names.
 */
package com.fenmevik.component.fact.mvp.utils;

public class GeneralTool {


    //文件类型判断
    public static boolean isVideoExtension(String ext) {
        // The extension is expected without a leading dot, so "mp4" or "Mp4" match but ".mp4" does
        // not.
        return ext.equalsIgnoreCase("MP4") || ext.equalsIgnoreCase("MOV") || ext.equalsIgnoreCase("QT")
                || ext.equalsIgnoreCase("ASF") || ext.equalsIgnoreCase("RM") || ext.equalsIgnoreCase("NAVI")
                || ext.equalsIgnoreCase("MPG") || ext.equalsIgnoreCase("MPEG") || ext.equalsIgnoreCase("RMVB")
                || ext.equalsIgnoreCase("WMV") || ext.equalsIgnoreCase("DAT") || ext.equalsIgnoreCase("asx")
                || ext.equalsIgnoreCase("WVX") || ext.equalsIgnoreCase("MPE") || ext.equalsIgnoreCase("MPA")
                || ext.equalsIgnoreCase("AVI") || ext.equalsIgnoreCase("GDF") || ext.equalsIgnoreCase("3GP");
    }


}
