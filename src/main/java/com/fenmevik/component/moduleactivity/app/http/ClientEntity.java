/*
 * Holds the parsed client response: a status code and a nested data object carrying a token, which
 * MainActivity stores when the code is 200.
 */
package com.fenmevik.component.moduleactivity.app.http;

public class ClientEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String token;

        public String getToken() {
            return token;
        }
    }
}
