/*
 * Process-wide static store of subscribed items, kept as an ordered list plus a set of their ids.
 * setSubscribeList fills both from a batch of results, clearing them first when refreshing.
 * setSubscribe adds or removes one item while holding the class lock. Both getters return the live
 * collections, so changes made through them alter the shared state.
 */
package com.fenmevik.component.commonpage.base.entity;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class PingHuHaoSubscribeList {

    private static List<NewsListEntity.BlockBean.ItemsBean> list = new LinkedList<>();

    private static Set<String> ids = new HashSet<>();

    public static List<NewsListEntity.BlockBean.ItemsBean> getSubscribeList() {
        return list;
    }

    public static Set<String> getSubscribeIds() {
        return ids;
    }

    public static void setSubscribeList(List<NewsListEntity.BlockBean.ItemsBean> originList, boolean isRefresh) {
        if (isRefresh) {
            list.clear();
            ids.clear();
        }
        list.addAll(originList);

        // Ids are re-added from the whole list rather than only originList; since the set ignores
        // duplicates, the result is the same.
        for (NewsListEntity.BlockBean.ItemsBean itemsBean : list) {
            ids.add(itemsBean.getId());
        }

    }

    public static void setSubscribe(NewsListEntity.BlockBean.ItemsBean subscribeResultEntity, boolean isSubscribe){
        synchronized (PingHuHaoSubscribeList.class) {
            if (isSubscribe) {
                ids.add(subscribeResultEntity.getId());
                list.add(subscribeResultEntity);
            } else {
                String id = subscribeResultEntity.getId();

                try {
                    Iterator<NewsListEntity.BlockBean.ItemsBean> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        NewsListEntity.BlockBean.ItemsBean itemsBean = iterator.next();
                        // Every list entry with a matching id is removed, so repeated copies of
                        // one item all go; TextUtils.equals treats two nulls as equal.
                        if (TextUtils.equals(id, itemsBean.getId())) {
                            iterator.remove();
                            ids.remove(itemsBean.getId());
                        }
                    }
                }catch (Exception e){
                    // 遍历中的异常，忽略
                }
            }
        }



    }

}
