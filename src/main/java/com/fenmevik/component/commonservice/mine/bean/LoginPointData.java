/*
 * Serializable public-field data holding a loginSet list of LoginSetDTO entries. The nested class
 * is Serializable too, so serializing the outer object can include its entries.
 */
package com.fenmevik.component.commonservice.mine.bean;

import java.io.Serializable;
import java.util.List;

public class LoginPointData implements Serializable {

    public int point;
    public int isLogin;
    public String tips;
    public int loginCirculatory;
    public int continuousLoginNum;
    public List<LoginSetDTO> loginSet;

    public static class LoginSetDTO implements Serializable {

        public int point;
        public String loginTime;
        public int day;
    }
}
