/*
 * Carries one text string, which is set only by the constructor and read back through getText.
 */
package com.fenmevik.component.commonservice.voice;

public class VoiceSearchData {
    private String text;


    public VoiceSearchData(String text){
        this.text = text;
    }


    public String getText() {
        return text;
    }
}
