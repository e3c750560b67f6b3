/*
 * Models the country-list response as three nested levels: a success flag with a data block, the
 * data block's paging figures and entry list, and the per-country entries. The dialog fragment
 * reads only the flag, the data block, the list and each entry's phone code and name. When the
 * request fails, the fragment builds a data block itself through these setters.
 */
package com.fenmevik.component.mine.mvp.countrydialogfragment;

import java.util.List;

public class CountriesBean {

    private DataBean data;
    /**
     * When false, the dialog replaces data with its own substitute list and then sets this to
     * true.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        private int total;
        private int pageSize;
        private int page;
        /**
         * The dialog treats a null or empty list as an empty page rather than as an error.
         */
        private List<ListBean> list;

        public void setTotal(int total) {
            this.total = total;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            private String type;
            private String englishName;
            /**
             * Kept as a string. The row holder parses it as an integer for display, while the raw
             * string is what the selection listener receives.
             */
            private String phoneCode;
            private String name;

            public void setId(int id) {
                this.id = id;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setEnglishName(String englishName) {
                this.englishName = englishName;
            }

            public String getPhoneCode() {
                return phoneCode;
            }

            public void setPhoneCode(String phoneCode) {
                this.phoneCode = phoneCode;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
