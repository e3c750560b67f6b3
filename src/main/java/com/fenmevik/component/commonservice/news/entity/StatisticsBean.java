/*
 * Holds two pairs of click and publish counts, one under all and one under week, each in its own
 * nested class with plain getters and setters. Callers receive it through
 * OnStatisticsCallBack.onStatistics.
 */
package com.fenmevik.component.commonservice.news.entity;

public class StatisticsBean  {

    /**
     * This is null until setAll is called, so readers must check it before calling its getters;
     * the same holds for week.
     */
    private AllBean all;
    private WeekBean week;

    public AllBean getAll() {
        return all;
    }

    public void setAll(AllBean all) {
        this.all = all;
    }

    public WeekBean getWeek() {
        return week;
    }

    public void setWeek(WeekBean week) {
        this.week = week;
    }

    /**
     * AllBean and WeekBean have the same fields but are separate types, so one cannot be passed
     * where the other is expected.
     */
    public static class AllBean {

        /**
         * Unset counts read as 0.
         */
        private int clickNumbers;
        private int publishNumbers;

        public int getPublishNumbers() {
            return publishNumbers;
        }

        public void setPublishNumbers(int publishNumbers) {
            this.publishNumbers = publishNumbers;
        }

        public int getClickNumbers() {
            return clickNumbers;
        }

        public void setClickNumbers(int clickNumbers) {
            this.clickNumbers = clickNumbers;
        }
    }

    public static class WeekBean  {

        private int clickNumbers;
        private int publishNumbers;

        public int getPublishNumbers() {
            return publishNumbers;
        }

        public void setPublishNumbers(int publishNumbers) {
            this.publishNumbers = publishNumbers;
        }

        public int getClickNumbers() {
            return clickNumbers;
        }

        public void setClickNumbers(int clickNumbers) {
            this.clickNumbers = clickNumbers;
        }
    }
}
