/*
 * View holder for one entry of a ranked hot-search list. It shows the 1-based rank in a badge next
 * to the entry title. The first three positions each get their own badge background, and every
 * later position shares a common one.
 */
package com.fenmevik.modulesearch.mvp.search.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.modulesearch.R;
import com.fenmevik.component.modulesearch.R2;
import com.fenmevik.modulesearch.mvp.search.entity.HotSearch;

/**
 * 大家都在搜
 */

public class SearchHotTwoHolder extends BaseViewHolder {

    @BindView(R2.id.position)

    TextView positionTextView;

    @BindView(R2.id.content)

    TextView contentTextView;

    @Override
    public void setData(Object data, int position) {
        bindHotSearch((HotSearch) data, position);
    }

    public SearchHotTwoHolder(View view) {
        super(view);
    }

    public void bindHotSearch(HotSearch hotSearch, int position) {

        // position is the adapter index, so the badge depends on list order. For example, position
        // 0 gets search_circle_one and position 5 falls to search_circle_common.
        switch (position) {
            case 0:
                positionTextView.setBackgroundResource(R.drawable.search_circle_one);
                break;
            case 1:
                positionTextView.setBackgroundResource(R.drawable.search_circle_two);
                break;
            case 2:
                positionTextView.setBackgroundResource(R.drawable.search_circle_three);
                break;
            default:
                positionTextView.setBackgroundResource(R.drawable.search_circle_common);
                break;
        }
        // The expression is evaluated left to right, so index 2 first becomes the integer 3 and
        // then the text "3".
        positionTextView.setText(position + 1 + "");
        // Appending "" means a null title is shown as the text "null" rather than passed as null.
        contentTextView.setText(hotSearch.getTitle() + "");
    }
}
