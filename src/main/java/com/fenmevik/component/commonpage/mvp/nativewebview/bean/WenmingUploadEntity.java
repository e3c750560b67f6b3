package com.fenmevik.component.commonpage.mvp.nativewebview.bean;

/**
 * Reply of the civic portal's upload: {"data":{"fileName":"..."}}.
 */
public class WenmingUploadEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String fileName;

        public String getFileName() {
            return fileName;
        }
    }
}
