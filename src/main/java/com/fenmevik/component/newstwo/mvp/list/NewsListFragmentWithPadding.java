package com.fenmevik.component.newstwo.mvp.list;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The channel feed under its padded route; the arguments it is given are also kept here.
 */
@Route(path = "/news_two/news_list_fragment_with_padding")
public class NewsListFragmentWithPadding extends NewsListFragment {

    @Autowired(name = "id")
    int idPadding;

    @Autowired(name = "name")
    String namePadding;

    @Autowired(name = "position")
    int position;
}
