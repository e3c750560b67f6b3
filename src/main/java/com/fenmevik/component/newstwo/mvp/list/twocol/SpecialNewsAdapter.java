/*
 * Maps each list row's view type to the view holder that binds it, on top of the shared base
 * recycler adapter. The view type values compared here are layout resource IDs, so the
 * MultiTypeSupport passed to the constructor must return the same IDs these branches test;
 * TwoColNewsAdapterUtil supplies one that does. wrapViewHolder gets the already inflated row view
 * and wraps it in the matching holder.
 */
package com.fenmevik.component.newstwo.mvp.list.twocol;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1303.VisualItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1305.ClassRoomHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1305.TownSubscribeRecommandListItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1306.MatrixGridItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1403.ShortVideoItemHolder;
import com.fenmevik.component.newstwo.mvp.list.matrix2.holder.MatrixTwoGridItemHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.departmentsubject.DepartmentSubjectListHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.NewMicromatrixListHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.OldMicroMatrixRoundNavigationGridHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.OldMicromatrixListItemHolder;

import java.util.List;

public class SpecialNewsAdapter<T extends ViewTypeItem> extends BaseRecyclerAdapter<T> {
    public SpecialNewsAdapter(List<T> data, MultiTypeSupport<T> mMultiTypeSupport) {
        super(data, mMultiTypeSupport);
    }

    /**
     * Tests viewType against each known layout ID in order and returns the first match; the
     * layoutId argument is not consulted.
     */
    @Override
    public BaseViewHolder wrapViewHolder(View itemView, int layoutId, int viewType) {
        if (R.layout.newstwo_holder_item_visual_fragment_recyclerview == viewType) {
            return new VisualItemHolder(itemView);
        } else if (R.layout.newstwo_holder_town_subscribe_recommand_list_item == viewType) {
            return new TownSubscribeRecommandListItemHolder(itemView);
        } else if (R.layout.newstwo_holder_short_video_list_item == viewType) {//短视频列表-1403
            return new ShortVideoItemHolder(itemView);
        } else if (R.layout.newstwo_holder_item_matrix_grid == viewType) {
            return new MatrixGridItemHolder(itemView);
        } else if (R.layout.newstwo_holder_item_matrix_two_grid == viewType) {
            return new MatrixTwoGridItemHolder(itemView);
        } else if (R.layout.newstwo_new_micromatrix_list == viewType) {
            return new NewMicromatrixListHolder(itemView);
        } else if (R.layout.newstwo_old_micromatrix_list_item == viewType) {
            return new OldMicromatrixListItemHolder(itemView);
        } else if (R.layout.newstwo_holder_micro_matrix_round_navigation == viewType) {
            return new OldMicroMatrixRoundNavigationGridHolder(itemView);
        } else if (R.layout.newstwo_holder_subjecttwo_item == viewType) {
            return new DepartmentSubjectListHolder(itemView);
        } else if (R.layout.newstwo_holder_town_subscribe_recommand_list == viewType || R.layout.newstwo_holder_town_subscribe_list == viewType) {
            return new ClassRoomHolder(itemView);
        }
        // Any view type not listed above falls back to TownSubscribeRecommandListItemHolder, so
        // the method never returns null; that holder then wraps whatever view was inflated for the
        // unknown type.
        return new TownSubscribeRecommandListItemHolder(itemView);
    }
}
