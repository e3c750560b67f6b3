/*
 * Draws one sub-category cell in the matrix grid. The name goes into the text view, and the card
 * background is chosen from the level that FragmentMatrix.renderTowns set on the item.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix.holder;

import android.content.res.ColorStateList;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;

import com.fenmevik.component.commonadapter.common_adapter.LayoutId;
import com.fenmevik.component.commonadapter.common_adapter.ViewId;
import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;
import com.fenmevik.component.matrix.R;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.entity.TownsDataBean;

@LayoutId(value = "matrix_item_town_recyclerview_home")
public class TownsSubscribeHolder extends CommonHolder<TownsDataBean.BlockBean.SubCategoryBean> {

    @ViewId(value = "town_name")
    public AppCompatTextView townName;

    @ViewId(value = "town_bg")
    public CardView townBg;

    /**
     * The card's own background, captured on this holder's first bind. A reused holder whose
     * previous item was colored can then restore it.
     */
    private ColorStateList layoutBgColor;

    @Override
    public void bind(TownsDataBean.BlockBean.SubCategoryBean subCategoryBean) {
        townName.setText(subCategoryBean.getName());
        // Read before any color is set, so it holds the layout's own value. A later read could
        // return a level color left over from an earlier item.
        if (layoutBgColor == null) {
            layoutBgColor = townBg.getCardBackgroundColor();
        }

        // Only levels 1 to 3 set a color. Any other level restores the color from the layout.
        switch (subCategoryBean.getCategoryLevel()) {
            case 1:
                townBg.setCardBackgroundColor(townBg.getResources().getColor(R.color.matrix_town_pink));
                break;
            case 2:
                townBg.setCardBackgroundColor(townBg.getResources().getColor(R.color.matrix_town_green));
                break;
            case 3:
                townBg.setCardBackgroundColor(townBg.getResources().getColor(R.color.matrix_town_blue));
                break;
            default:
                townBg.setCardBackgroundColor(layoutBgColor);
                break;
        }
    }
}
