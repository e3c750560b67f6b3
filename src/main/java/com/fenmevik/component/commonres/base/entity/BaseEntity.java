package com.fenmevik.component.commonres.base.entity;

/**
 * The envelope of the server's answers: a status code, a message and the data.
 */
public class BaseEntity<T> {
    private int code;
    private String msg;
    private T data;
    /**
     * The server's own success flag, where it sends one.
     */
    public boolean success;

    /**
     * The server answers code 200 for a request it carried out.
     */
    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
